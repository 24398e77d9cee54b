package unnamed

import java.util.NoSuchElementException

/**
 * A [Sequence] that starts with the value of [seedFunction] and produces each next value
 * from the previous one with [getNextValue], ending at the first null.
 */
class GeneratorSequence<T>(val seedFunction: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {

    /**
     * Each iterator restarts from seedFunction, so the sequence can be iterated again.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        private var nextState:Int = -2 // -2 for "not calculated", -1 for "next not calculated", 0 for "there's nothing", 1 for "have next()"

        private fun calcNext() =
            if (nextState == -2) {
                nextItem = seedFunction()
                nextState = if (nextItem == null) 0 else 1
            } else {
                // Only reached from state -1, which next() sets after returning a non-null item,
                // so nextItem is non-null.
                val item = getNextValue(nextItem!!) // Ensured safe.
                nextItem = item
                nextState = if (nextItem == null) 0 else 1
            }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1;
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }

            return if (nextState == 0) {
                throw NoSuchElementException()
            } else {
                val result = nextItem
                // The following item is derived lazily from this one on the next hasNext() or
                // next().
                nextState = -1
                result as T
            }
        }
    }

}

/*
 * Lazily splits input into the ranges between matches, where nextMatch returns the start and
 * length of a match at or after a search index, or null. The iterator computes one range ahead:
 * nextState is -1 when unknown, 1 when nextItem is ready and 0 when exhausted. A positive limit
 * caps the number of ranges, and the last range takes the rest of the input.
 */
package unnamed

import kotlin.Pair

class RangeSplitSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1

        var nextItem: IntRange? = null
        var counter: Int = 0

        var trimmed: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = trimmed

        private fun calcNext() {
            var range: IntRange
            if (nextSearchIndex < 0) {
                nextItem = null
                nextState = 0
            } else {
                // && binds tighter than ||, so counter only grows when limit is positive. For
                // example, with "a,b,c", a comma matcher and limit 2, the first call yields 0..0
                // and the second call yields 2..4, which is "b,c".
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    range = trimmed..input.lastIndex
                    nextItem = range
                    nextSearchIndex = -1
                } else {
                    var match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        range = trimmed..input.lastIndex
                        nextItem = range
                        nextSearchIndex = -1
                    } else {
                        var index = match.component1()
                        var length = match.component2()
                        range = trimmed until index
                        nextItem = range
                        trimmed = index + length
                        // An empty match would be found again at the same index, so the search
                        // steps one past it.
                        nextSearchIndex = if (length == 0) trimmed + 1 else trimmed
                    }
                }
                this.nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calcNext()
            }
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) {
                calcNext()
            }
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            // Resetting to -1 makes the following hasNext or next compute the next range.
            nextState = -1
            return result
        }
    }
}

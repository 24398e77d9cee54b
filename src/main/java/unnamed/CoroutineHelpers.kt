/*
 * Copies the elements of any Collection into arrays, and offers small coroutine helpers: an
 * unlocked Mutex and a sequential join over jobs. Both copy routines read the collection's size
 * only as a starting capacity and then follow its iterator. If the iterator yields more elements,
 * the array grows by about half; if it yields fewer, the array is trimmed. toTypedArray reuses the
 * caller's array when it is large enough. An empty collection gives the shared EMPTY_ARRAY.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

object CoroutineHelpers {
    /**
     * Passing false makes the Mutex start unlocked.
     */
    fun createOp(): Mutex {
        return Mutex(false)
    }

    fun debugLog(msg: String, caller: String){

    }
    fun debugWarn(msg: String, caller: String){

    }
    fun logError(ex: java.lang.Exception){}
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        // Size is only a hint, so the loop below checks hasNext after every element rather than
        // trusting it.
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by about half, capped near the largest array size
                var newSize = (i * 3 + 1) ushr 1
                // Once the unsigned result wraps so that it no longer exceeds i, the fixed cap is
                // used, and reaching that cap throws.
                if (newSize <= i) {
                    newSize = 2147483645
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The collection yielded fewer elements than its size reported, so the copy is
                // trimmed to the i slots actually filled.
                return result.copyOf(i)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                // For an empty collection only slot 0 is cleared, which marks the end of the
                // contents for the caller.
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by about half, capped near the largest array size
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    newSize = 2147483645
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The marker null goes in only when the caller's array is returned; a freshly
                // grown array is trimmed instead.
                if (result === array) {
                    // Null-terminate when the caller's array was large enough
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
    fun debugInfo(msg: String, caller: String) {
    }



    /**
     * Suspends until every job completes, waiting for each in list order; a job that has already
     * finished returns at once.
     */
    suspend fun forEachSuspend(list: ArrayList<Job>) {
        for (job in list) {
            job.join()
        }
    }

    /**
     * One zero-length instance, so every empty result from toObjectArray is the same object.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)
}

/*
 * Orders keys in ascending order of their remarks read as integers.
 */
package unnamed

import com.ixtetro.remote.entity.Key

class RemarksComparator<T> : Comparator<Key> {
    override fun compare(first: Key, second: Key): Int {
        // Null or non-numeric remarks count as 0, so "abc" ties with "0" and comes before "1".
        val firstOrder = Integer.valueOf(
            if (first.remarks != null)
                first.remarks.toIntOrNull() ?: 0
        else
                0
        )

        val secondOrder =
            if (second.remarks != null) second.remarks.toIntOrNull() ?: 0
        else
                0

        return compareValues(firstOrder, secondOrder)
    }
}

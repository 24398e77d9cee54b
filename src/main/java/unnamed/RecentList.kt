package unnamed

/**
 * The web view pool's lists: newest entries go last, and views to reuse first are put at the
 * front.
 */
class RecentList<T> : ArrayList<T>() {
    fun addLast(element: T) {
        add(element)
    }
}

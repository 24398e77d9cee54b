package unnamed

/**
 * Matching a remote by testing keys: each request of a match (a page of candidates, or the next
 * key) begins here.
 */
object MatchSession {
    // When the last match request began, in epoch milliseconds; 0 before any.
    @JvmStatic
    @Volatile
    var startedAt = 0L
        private set

    @JvmStatic
    fun begin() {
        startedAt = System.currentTimeMillis()
    }
}

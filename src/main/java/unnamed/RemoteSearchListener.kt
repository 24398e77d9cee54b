package unnamed

import com.ixtetro.remote.entity.Remote

/**
 * Receives one page of a remote search: a status (0 for an answer) and the remotes found, or null.
 */
fun interface RemoteSearchListener {
    fun onSearchResult(status: Int, remotes: List<Remote>?)
}

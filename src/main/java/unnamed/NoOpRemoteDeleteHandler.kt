/*
 * Accepts an index and a remote, ignores both, and does nothing.
 */
package unnamed

import com.ixtetro.remote.entity.Remote

internal object NoOpRemoteDeleteHandler : (Int, Remote) -> Unit {
    override fun invoke(index: Int, remote: Remote) {

    }
}

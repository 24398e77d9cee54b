/*
 * Takes an index and a remote, returns Unit, and changes nothing.
 */
package unnamed

import com.ixtetro.remote.entity.Remote

internal object NoOpRemoteSelectHandler : (Int, Remote) -> Unit {
    override fun invoke(index: Int, remote: Remote) {

    }
}

/*
 * A stateless function object of index and remote whose call has no effect.
 */
package unnamed

import com.ixtetro.remote.entity.Remote

internal object NoOpRemoteLongClickHandler : (Int, Remote) -> Unit {
    override fun invoke(index: Int, remote: Remote) {

    }
}

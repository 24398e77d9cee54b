/*
 * Remote callback that ignores its argument, used as a default handler.
 */
package unnamed

import com.ixtetro.remote.entity.Remote

object NoOpRemoteConsumer : (Remote) -> Unit {
    override fun invoke(remote: Remote) {}
}

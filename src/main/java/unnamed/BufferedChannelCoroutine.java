/*
 * A producer coroutine tied to a BufferedChannel. When the coroutine completes normally, the
 * channel is closed with no cause; when it is cancelled, the channel is closed with the
 * cancellation cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class BufferedChannelCoroutine<E> extends ChannelCoroutine<E> implements ProducerScope<E> {
    public BufferedChannelCoroutine(CoroutineContext parentContext, BufferedChannel channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // If the channel was already closed and nothing else handled the failure, the exception
        // goes to the context's coroutine exception handler so it is not dropped.
        if (!this.get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
        }
    }

    @Override
    public final void onCompleted(Unit value) {
        this.get_channel().close(null);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }
}

package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class BufferedChannelCoroutine<E> extends DelegatingChannel implements SendChannel<E> {
    public BufferedChannelCoroutine(CoroutineContext parentContext, BufferedChannel channel) {
        super(parentContext, channel);
    }

    @Override
    public final void onCancelled(boolean handled, Throwable cause) {
        if (!this.delegate.close(cause) && !handled) {
            CoroutineExceptions.handleCoroutineException(this.context, cause);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        this.delegate.close(null);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final BufferedChannelCoroutine getChannel() {
        return this;
    }
}

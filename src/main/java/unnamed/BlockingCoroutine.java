/*
 * A coroutine that keeps the thread blocked waiting for it and that thread's event loop. When it
 * completes on a different thread, it unparks the blocked thread so that thread can carry on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object state) {
        // Unparking is skipped when completion runs on the blocked thread itself, because that
        // thread is running then and not parked.
        if (!Intrinsics.areEqual(Thread.currentThread(), blockedThread)) {
            LockSupport.unpark(blockedThread);
        }
    }
}

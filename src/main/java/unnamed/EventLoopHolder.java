/*
 * A per-thread event loop store: currentEventLoop returns the calling thread's loop, creating a
 * BlockingEventLoop bound to that thread on first use.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public final class EventLoopHolder {
    public static final ThreadLocal<EventLoop> eventLoopHolder = new ThreadLocal<EventLoop>();

    public static EventLoop currentEventLoop() {
        ThreadLocal<EventLoop> threadLocal = eventLoopHolder;
        EventLoop eventLoop = threadLocal.get();
        // The loop is created lazily, so each thread gets at most one, and later calls on the same
        // thread return the same instance.
        if (eventLoop == null) {
            eventLoop = new BlockingEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}

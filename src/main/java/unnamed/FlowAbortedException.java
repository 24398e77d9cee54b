/*
 * Cancellation that records the collector it was created for, with a fixed message and no captured
 * stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortedException extends CancellationException {
    public final transient FlowCollector<?> collector;

    public FlowAbortedException(FlowCollector<?> collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // This stores an empty trace and returns without walking the stack, so each construction
        // stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

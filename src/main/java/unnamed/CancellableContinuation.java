/*
 * Declares a Kotlin continuation that can also be resumed with a handler for cancellation,
 * cancelled with a cause, checked for being active, and resumed on a given dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation<T> extends Continuation<T> {
    void completeResume(Object token);

    /**
     * The token comes back as a SpreadBuilder; completeResume takes a plain Object token.
     */
    SpreadBuilder tryResume(Object value, Function1 onCancellation);

    void resume(T value, Function1<? super Throwable, Unit> onCancellation);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    boolean isActive();

    boolean cancel(Throwable cause);

    void dispatchResume(CoroutineDispatcher dispatcher, Unit value);
}

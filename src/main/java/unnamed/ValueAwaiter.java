package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueAwaiter<T> extends sk {
    /**
     * Continuation-passing form of a suspend call. It returns either the value or the suspension
     * marker.
     */
    Object await(Continuation<? super T> continuation);
}

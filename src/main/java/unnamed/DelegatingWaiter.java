/*
 * Lets a continuation that awaits an Outcome be stored as a Waiter; the continuation itself
 * handles cancellation of the cell at segment and index.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * Waiter that forwards cancellation registration unchanged to the wrapped delegate.
 */
public final class DelegatingWaiter<E> implements Waiter {
	public final CancellableContinuationImpl<Outcome<? extends E>> delegate;

	/**
	 * Accepts a supertype-typed continuation; the cast changes only the static type, not the
	 * object.
	 */
	public DelegatingWaiter(CancellableContinuationImpl<? super Outcome<? extends E>> delegate) {
		// Unchecked narrowing cast.
		this.delegate = (CancellableContinuationImpl<Outcome<? extends E>>) delegate;
	}

	@Override
	public final void invokeOnCancellation(Segment<?> segment, int index) {
		delegate.invokeOnCancellation(segment, index);
	}
}

package unnamed;

/**
 * Waiter that forwards cancellation registration unchanged to the wrapped delegate.
 */
public final class DelegatingFlowCollector<E> implements Waiter {
	public final ResumableImpl<Outcome<? extends E>> delegate;

	public DelegatingFlowCollector(ResumableImpl<? super Outcome<? extends E>> delegate) {
		// Unchecked narrowing cast.
		this.delegate = (ResumableImpl<Outcome<? extends E>>) delegate;
	}

	@Override
	public final void invokeOnCancellation(ConcurrentSegment<?> segment, int index) {
		delegate.invokeOnCancellation(segment, index);
	}
}

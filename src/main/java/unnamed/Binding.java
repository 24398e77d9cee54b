/*
 * Holds a flow together with a coroutine context, casting the untyped flow to Flow<T>.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class Binding<T> {
	public final Flow<T> flow;
	public final CoroutineContext context;

	public Binding(CoroutineContext context, Flow flow) {
		this.flow = (Flow<T>) flow;
		this.context = context;
	}
}

/*
 * Singleton coroutine-context element that is its own key, so placing instance in a context marks
 * it and looking up instance finds it. The remaining context operations follow the standard
 * element behavior.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker implements CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
  public static final UndispatchedMarker instance = new UndispatchedMarker();

  @Override
  public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    // An element folds as a single item: operation runs once, on initial and this.
    return operation.invoke(initial, this);
  }

  @Override
  public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public final CoroutineContext.Key<?> getKey() {
    return this;
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    // Since the key is this, minusKey(instance) yields the empty context and any other key leaves
    // the element as it is.
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return CoroutineContext.DefaultImpls.plus(this, context);
  }
}

/*
 * Minimal coroutine context model: a keyed set of elements that can be folded, looked up, reduced
 * by key and combined. Element is a context holding only itself. DefaultImpls supply the shared
 * bodies: plus folds the added context into the receiver with CombinedElementFold, and a single
 * element answers get and minusKey by comparing its own key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    final class DefaultImpls {
        public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns the receiver unchanged and skips the fold.
            return context != EmptyCoroutineContext.INSTANCE ? context.fold(coroutineContext, CombinedElementFold.INSTANCE) : coroutineContext;
        }
    }

    interface Element extends CoroutineContext {
        Key<?> getKey();

        final class DefaultImpls {
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // A lookup matches only the element's own key; any other key yields null.
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing its own key leaves the empty context; any other key leaves the element
                // unchanged.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    interface Key<E extends Element> {
    }
}

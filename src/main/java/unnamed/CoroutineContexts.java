/*
 * Builds the context for new coroutines and finds an undispatched coroutine frame for thread-state
 * saving. mergeContexts combines a parent context and an added context, merging copyable thread
 * elements key by key. newCoroutineContext calls it with copying on, then adds the default
 * scheduler when no interceptor is present. updateUndispatchedResult walks a continuation's caller
 * frames, but only when the context carries the undispatched marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class CoroutineContexts {
    /**
     * Merges a parent context with an added one. When neither side holds copyable thread elements
     * this is a plain plus, with added elements winning. When z is true, unmatched parent states
     * are copied.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, final boolean z) {
        // Each side is folded from false through BooleanOrInstancePredicate; whether the plain
        // plus below can be used depends only on these two flags.
        boolean booleanValue = ((Boolean) coroutineContext.fold(Boolean.FALSE, BooleanOrInstancePredicate.INSTANCE)).booleanValue();
        boolean booleanValue2 = ((Boolean) coroutineContext2.fold(Boolean.FALSE, BooleanOrInstancePredicate.INSTANCE)).booleanValue();
        if (!booleanValue && !booleanValue2) {
            return coroutineContext.plus(coroutineContext2);
        }
        // Holds the added elements that are not yet merged; the fold removes keys from it as it
        // merges them, and whatever is left is appended last.
        final ObjectRef<CoroutineContext> objectRef = new ObjectRef<>();
        objectRef.element = coroutineContext2;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Folds each element into the result, merging those that the added context also holds.
        final class FoldElement extends Lambda implements Function2 {
            public FoldElement() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                CoroutineContext coroutineContext4 = (CoroutineContext) obj;
                CoroutineContext coroutineContext5;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Parent elements that are not copyable thread elements pass through here; a
                // same-key added element still overrides them at the final plus.
                if (!(element2 instanceof CopyableThreadContextElement)) {
                    return coroutineContext4.plus(element2);
                }
                // Looks for a same-key element among the added elements not yet merged.
                CoroutineContext.Element element3 = objectRef.element.get(element2.getKey());
                // With no counterpart, the child gets copyForChild() when z is true, and otherwise
                // the parent's element itself.
                if (element3 == null) {
                    CopyableThreadContextElement contextualState = (CopyableThreadContextElement) element2;
                    coroutineContext5 = coroutineContext4.plus(z ? contextualState.copyForChild() : contextualState);
                } else {
                    // Drops the key from the leftovers so the final plus does not put the raw
                    // added element back over the merged one.
                    objectRef.element = objectRef.element.minusKey(element2.getKey());
                    coroutineContext5 = coroutineContext4.plus(((CopyableThreadContextElement) element2).mergeForChild(element3));
                }
                return coroutineContext5;
            }
        }
        // Starts from the empty context and visits every parent element once.
        CoroutineContext coroutineContext3 = (CoroutineContext) coroutineContext.fold(emptyContext, new FoldElement());
        // The leftovers go through ContextCombiner only when the added side was flagged; that
        // swaps copyable ones for their copyForChild() results.
        if (booleanValue2) {
            objectRef.element = (CoroutineContext) objectRef.element.fold(emptyContext, ContextCombiner.INSTANCE);
        }
        // Leftover added elements come last, so they win over any same-key parent entries.
        return coroutineContext3.plus(objectRef.element);
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        // Copying is on: parent copyable elements with no counterpart are copied for the child.
        CoroutineContext mergeContexts = mergeContexts(coroutineScope.getCoroutineContext(), coroutineContext, true);
        DefaultScheduler defaultDispatcher = RcbDefaults.defaultScheduler;
        // Keeps the merged context when it is the default scheduler itself or already has a
        // ContinuationInterceptor; otherwise it adds RcbDefaults.defaultScheduler as the
        // dispatcher.
        return (mergeContexts == defaultDispatcher || mergeContexts.get(ContinuationInterceptor.Key) != null) ? mergeContexts : mergeContexts.plus(defaultDispatcher);
    }

    /**
     * Walks caller frames up to an UndispatchedCoroutine frame, stopping at a DispatchedCoroutine or
     * the top. Restores the found frame with obj and returns it, or returns null.
     */
    public static final UndispatchedCoroutine<?> updateUndispatchedResult(Continuation<?> continuation, CoroutineContext coroutineContext, Object obj) {
        // Only continuations that expose stack frames can be walked.
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        // Without the UndispatchedMarker element in the context, no search is made.
        if (coroutineContext.get(UndispatchedMarker.instance) == null) {
            return null;
        }
        CoroutineStackFrame coroutineStackFrame = (CoroutineStackFrame) continuation;
        // Stops with null at a DispatchedCoroutine or at the end of the chain. The starting frame
        // is checked only against DispatchedCoroutine, so an UndispatchedCoroutine is found only
        // among its callers.
        while (true) {
            if (coroutineStackFrame instanceof DispatchedCoroutine) {
                coroutineStackFrame = null;
                break;
            }
            coroutineStackFrame = coroutineStackFrame.getCallerFrame();
            if (coroutineStackFrame == null) {
                coroutineStackFrame = null;
                break;
            }
            if (coroutineStackFrame instanceof UndispatchedCoroutine) {
                break;
            }
        }
        UndispatchedCoroutine<?> threadContextElement2 = (UndispatchedCoroutine) coroutineStackFrame;
        if (threadContextElement2 != null) {
            // Passes the context and obj to saveThreadContext on the found coroutine before
            // returning it.
            threadContextElement2.saveThreadContext(coroutineContext, obj);
        }
        return threadContextElement2;
    }
}

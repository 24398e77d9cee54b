/*
 * Holds the four parts of a select clause: the clause object, the registration function, the
 * result-processing function and the factory for a cancellation handler. Each part is handed back
 * through a TypedSource getter. The constructor order is state, onEnter, onAction, onExit. onEnter
 * comes back as the registration function, onAction as the result processor and onExit as the
 * cancellation constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectClause1Impl<Q> implements TypedSource<Q> {
    public final Function3<Object, Object, Object, Object> onAction;
    public final Function3<Object, SelectInstance<?>, Object, Unit> onEnter;
    public final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> onExit;
    public final Object state;

    public SelectClause1Impl(Object state, Function3 onEnter, Function3 onAction, Object onExit) {
        this.state = state;
        this.onEnter = onEnter;
        this.onAction = onAction;
        // onExit arrives as Object. A value that isn't a Function3 fails here with
        // ClassCastException; null passes, and wrong type arguments only fail when the function is
        // called.
        this.onExit = (Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>>) (Function3) onExit;
    }

    @Override // unnamed.TypedSource
    public final Function3<Object, Object, Object, Object> getProcessResFunc() {
        return this.onAction;
    }

    @Override // unnamed.TypedSource
    public final Function3<Object, SelectInstance<?>, Object, Unit> getRegFunc() {
        return this.onEnter;
    }

    @Override // unnamed.TypedSource
    public final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getOnCancellationConstructor() {
        return this.onExit;
    }

    @Override // unnamed.TypedSource
    public final Object getClauseObject() {
        return this.state;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds a state object with its enter, action and exit callbacks, set once and returned as they
 * are by the getters.
 */
public final class TransitionSpec<Q> implements TypedSource<Q> {
    public final Function3<Object, Object, Object, Object> onAction;
    public final Function3<Object, SelectionInstance<?>, Object, Unit> onEnter;
    public final Function3<SelectionInstance<?>, Object, Object, Function1<Throwable, Unit>> onExit;
    public final Object state;

    public TransitionSpec(SelectOwner state, Function3 onEnter, Function3 onAction, OnCancellationFactory onExit) {
        this.state = state;
        this.onEnter = onEnter;
        this.onAction = onAction;
        // onExit must implement Function3, or construction throws. Its generic parameter types are
        // not checked.
        this.onExit = (Function3<SelectionInstance<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onExit;
    }

    @Override // unnamed.TypedSource
    public final Function3<Object, Object, Object, Object> getOnAction() {
        return this.onAction;
    }

    @Override // unnamed.TypedSource
    public final Function3<Object, SelectionInstance<?>, Object, Unit> getOnEnter() {
        return this.onEnter;
    }

    @Override // unnamed.TypedSource
    public final Function3<SelectionInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnExit() {
        return this.onExit;
    }

    @Override // unnamed.TypedSource
    public final Object getState() {
        return this.state;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

public final class ResetStateAction extends wl implements lg {

    public final MutableState<Boolean> state;

    public ResetStateAction(MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    /**
     * Always writes false, even when the value is already false. It never toggles.
     */
    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return x40.a;
    }
}

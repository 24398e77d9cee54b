package unnamed;

import androidx.compose.runtime.MutableState;

public final class ClearFlagAction extends wl implements lg {
    public final MutableState<Boolean> $isCompanionFieldShowState$delegate;

    public ClearFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$isCompanionFieldShowState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$isCompanionFieldShowState$delegate.setValue(Boolean.FALSE);
        return x40.a;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

public final class DismissFlagAction2 extends wl implements lg {
    public final MutableState<Boolean> $errorBrandState$delegate;

    public DismissFlagAction2(MutableState<Boolean> mutableState) {
        super(0);
        this.$errorBrandState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$errorBrandState$delegate.setValue(Boolean.FALSE);
        return x40.a;
    }
}

/*
 * A no-argument callback that sets a shared Boolean state to false, so composables reading that
 * state recompose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class DismissErrorBrandAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $errorBrandState$delegate;

    public DismissErrorBrandAction(MutableState<Boolean> mutableState) {
        // Arity 0 matches the Function0 it implements.
        super(0);
        this.$errorBrandState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$errorBrandState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

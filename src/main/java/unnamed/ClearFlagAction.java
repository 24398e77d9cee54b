/*
 * When invoked, sets the shared Boolean state to false, which hides the companion field for
 * anything that reads that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class ClearFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $isCompanionFieldShowState$delegate;

    public ClearFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$isCompanionFieldShowState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$isCompanionFieldShowState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

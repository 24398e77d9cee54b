/*
 * Zero-argument callback bound to one Boolean MutableState. Each invoke sets that state to false
 * and returns Unit, so calling it again changes nothing further.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class ResetStateAction extends Lambda implements Function0 {

    public final MutableState<Boolean> state;

    public ResetStateAction(MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

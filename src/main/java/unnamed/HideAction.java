/*
 * Zero-argument callback that hides something by setting the shared visibility state to false;
 * repeated calls leave it false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class HideAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;

    public HideAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Writing a MutableState makes Compose readers of it recompose.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

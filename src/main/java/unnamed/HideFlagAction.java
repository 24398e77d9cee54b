/*
 * Callback capturing a Boolean MutableState. Every call writes false into it and returns Unit, the
 * same behavior as DismissFlagAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class HideFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $flag;

    public HideFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        this.$flag.setValue(false);
        return Unit.INSTANCE;
    }
}

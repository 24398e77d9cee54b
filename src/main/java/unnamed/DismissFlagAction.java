/*
 * Callback capturing a Boolean MutableState. Each call sets it to false and returns Unit, so
 * repeated calls leave it false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class DismissFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $flag;

    public DismissFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        this.$flag.setValue(false);
        return Unit.INSTANCE;
    }
}

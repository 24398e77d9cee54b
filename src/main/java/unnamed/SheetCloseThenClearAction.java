/*
 * A no-argument callback whose three fields are set once in the constructor and read on every
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

/**
 * Closes the bottom sheet and passes ClearFlagAction, built on the visibility state, as the close
 * callback.
 */
public final class SheetCloseThenClearAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<Boolean> visibleState;

    public SheetCloseThenClearAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState<Boolean> mutableState) {
        // Arity zero matches Function0, so the object can be passed wherever a () -> Unit is
        // expected.
        super(0);
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // A new ClearFlagAction is built on each call, but each one wraps the same visibleState,
        // so repeated calls target one flag.
        ClearFlagAction clearFlagAction = new ClearFlagAction(this.visibleState);
        // The scope is the receiver argument of the Kotlin extension closeBottomSheet.
        CommonKt.closeBottomSheet(this.scope, this.sheetState, clearFlagAction);
        return Unit.INSTANCE;
    }
}

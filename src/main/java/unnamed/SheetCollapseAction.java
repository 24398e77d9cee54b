/*
 * Zero-argument action that holds the scope, sheet state and visibility flag. Each call creates a
 * new HideAction from the visibility state and asks CommonKt.closeBottomSheet to close the sheet
 * within that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

/**
 * Closes the bottom sheet and passes HideAction, built on the visibility state, as the close
 * callback.
 */
public final class SheetCollapseAction extends Lambda implements Function0 {
    /**
     * Passed unchanged to closeBottomSheet, so the closing work runs in this scope.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<Boolean> visibleState;

    public SheetCollapseAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState<Boolean> mutableState) {
        super(0);
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        HideAction resetVisibleAction = new HideAction(this.visibleState);
        CommonKt.closeBottomSheet(this.scope, this.sheetState, resetVisibleAction);
        return Unit.INSTANCE;
    }
}

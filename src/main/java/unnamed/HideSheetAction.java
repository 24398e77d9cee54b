/*
 * A no-argument action that closes a bottom sheet. It builds a HideAction around the captured
 * visibility state and passes it, together with the coroutine scope and sheet state, to
 * CommonKt.closeBottomSheet, which does the closing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class HideSheetAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final MutableState<Boolean> $visibleState;

    public HideSheetAction(final CoroutineScope scope, final SheetState sheetState, final MutableState<Boolean> mutableState) {
        super(0);
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // A fresh HideAction is made on each call, and each one wraps the same captured visibility
        // state.
        final HideAction action = new HideAction(this.$visibleState);
        CommonKt.closeBottomSheet(this.$scope, this.$sheetState, action);
        return Unit.INSTANCE;
    }
}

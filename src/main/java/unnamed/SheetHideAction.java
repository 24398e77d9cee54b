/*
 * Callback that closes a bottom sheet. Each call builds a ResetStateAction over the shared
 * visibility state and hands it to closeBottomSheet with the scope and the sheet state;
 * closeBottomSheet decides when that reset runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class SheetHideAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<Boolean> visible;

    public SheetHideAction(CoroutineScope scope, SheetState sheetState, MutableState<Boolean> visible) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        ResetStateAction resetStateAction = new ResetStateAction(this.visible);
        CommonKt.closeBottomSheet(scope, sheetState, resetStateAction);
        return Unit.INSTANCE;
    }
}

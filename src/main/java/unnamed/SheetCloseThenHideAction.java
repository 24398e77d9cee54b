/*
 * Zero-argument Kotlin function that closes a bottom sheet. It captures a coroutine scope, a sheet
 * state and a Boolean visibility state in its constructor. Each invocation calls
 * CommonKt.closeBottomSheet with the scope, the sheet state and a HideAction built from the
 * visibility state, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class SheetCloseThenHideAction extends Lambda implements Function0 {
	public final CoroutineScope host;
	public final SheetState sheetState;
	public final MutableState<Boolean> visibleState;

	public SheetCloseThenHideAction(CoroutineScope caller, SheetState state, MutableState<Boolean> target) {
		super(0);
		host = caller;
		sheetState = state;
		visibleState = target;
	}

	@Override
	public final Object invoke() {
		// A new HideAction is created on every invocation, wrapping the same captured visibility
		// state.
		HideAction onHidden = new HideAction(this.visibleState);
		CommonKt.closeBottomSheet(this.host, this.sheetState, onHidden);
		return Unit.INSTANCE;
	}
}

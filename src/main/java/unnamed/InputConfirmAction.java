package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Click handler that submits only when the text is not blank.
 */
public final class InputConfirmAction extends Lambda implements Function0 {

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final MutableState<TextFieldValue> textState;

    public final Function0<Unit> onDismiss;

    public final Function1<String, Unit> onConfirm;

    public InputConfirmAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState<TextFieldValue> mutableState, Function0<Unit> function0, Function1<? super String, Unit> function1) {
        super(0);
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.textState = mutableState;
        this.onDismiss = function0;
        this.onConfirm = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        MutableState<TextFieldValue> mutableState = this.textState;
        // When isBlank reports true, nothing happens: the sheet is not closed and
        // neither callback runs.
        if (!StringsKt.isBlank(mutableState.getValue().getText())) {
            InputSubmitAction submitAction = new InputSubmitAction(mutableState, this.onDismiss, this.onConfirm);
            // The text state and both callbacks travel inside InputSubmitAction, which is handed
            // to closeBottomSheet along with the scope and the sheet state.
            CommonKt.closeBottomSheet(this.scope, this.sheetState, submitAction);
        }
        return Unit.INSTANCE;
    }
}

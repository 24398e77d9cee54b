/*
 * Runs when the Done key is pressed in InputInfo's text field. If the field holds non-blank text,
 * it hides the soft keyboard. It then passes the coroutine scope, the sheet state and an
 * InputSubmitAction to CommonKt.closeBottomSheet. That action runs onDismiss and then reports the
 * field's text to onSearch. Blank text does nothing, and the sheet stays open.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

public final class InputDoneAction extends Lambda implements Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<TextFieldValue> searchText;
    public final Function0<Unit> onDismiss;
    public final Function1<String, Unit> onSearch;

    public InputDoneAction(SoftwareKeyboardController softwareKeyboardController, CoroutineScope scope, SheetState sheetState,
            MutableState<TextFieldValue> searchText, Function0<Unit> onDismiss, Function1<? super String, Unit> onSearch) {
        // Arity 1: Compose calls it with the KeyboardActionScope as its only argument.
        super(1);
        this.keyboardController = softwareKeyboardController;
        this.scope = scope;
        this.sheetState = sheetState;
        this.searchText = searchText;
        this.onDismiss = onDismiss;
        this.onSearch = (Function1<String, Unit>) onSearch;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$$receiver");
        MutableState<TextFieldValue> searchText = this.searchText;
        // The text is read when Done is pressed, not when the action was built. Text such as "  "
        // is ignored, while " a" is reported with its spaces kept.
        if (!StringsKt.isBlank(searchText.getValue().getText())) {
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            // With no controller, only the sheet is closed.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.hide();
            }
            InputSubmitAction textChangeAction = new InputSubmitAction(searchText, this.onDismiss, this.onSearch);
            CommonKt.closeBottomSheet(this.scope, this.sheetState, textChangeAction);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SearchKeyboardAction extends Lambda implements Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<TextFieldValue> searchText;
    public final Function0<UnitValue> onSearchDone;
    public final Function1<String, UnitValue> onSearch;

    public SearchKeyboardAction(SoftwareKeyboardController softwareKeyboardController, CoroutineScope scope, SheetState sheetState,
            MutableState<TextFieldValue> searchText, Function0<UnitValue> onSearchDone, Function1<? super String, UnitValue> onSearch) {
        super(1);
        this.keyboardController = softwareKeyboardController;
        this.scope = scope;
        this.sheetState = sheetState;
        this.searchText = searchText;
        this.onSearchDone = onSearchDone;
        this.onSearch = (Function1<String, UnitValue>) onSearch;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) keyboardActionScope, "$this$$receiver");
        MutableState<TextFieldValue> searchText = this.searchText;
        if (!StringUtils.isBlank(searchText.getValue().getText())) {
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            if (softwareKeyboardController != null) {
                softwareKeyboardController.hide();
            }
            TextFieldChangeLambda textChangeAction = new TextFieldChangeLambda(searchText, this.onSearchDone, this.onSearch);
            CommonKt.closeBottomSheet(this.scope, this.sheetState, textChangeAction);
        }
        return UnitValue.INSTANCE;
    }
}

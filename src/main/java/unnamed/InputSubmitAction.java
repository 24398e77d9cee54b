/*
 * Zero-argument callback that first runs onAction and then passes the current text of valueState
 * to onValueChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class InputSubmitAction extends Lambda implements Function0 {
    public final Function0<Unit> $onAction;
    public final Function1<String, Unit> $onValueChange;
    public final MutableState<TextFieldValue> $valueState;

    /**
     * The three references are stored as given, and none of them is read until invoke.
     */
    public InputSubmitAction(MutableState valueState, Function0 onAction, Function1 onValueChange) {
        super(0);
        this.$onAction = onAction;
        this.$onValueChange = onValueChange;
        this.$valueState = valueState;
    }

    @Override
    public Object invoke() {
        handleAction();
        return Unit.INSTANCE;
    }

    public final void handleAction() {
        // onAction runs before the text is read, so any change it makes to valueState is what
        // onValueChange receives.
        this.$onAction.invoke();
        this.$onValueChange.invoke(this.$valueState.getValue().getText());
    }
}

/*
 * No-argument action that hands the current text to a submit callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class TextSubmitAction extends Lambda implements Function0 {

    public final Function1<String, Unit> onSubmit;

    public final MutableState<String> textState;

    public TextSubmitAction(Function1<? super String, Unit> function1, MutableState<String> mutableState) {
        super(0);
        this.onSubmit = (Function1<String, Unit>) function1;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Reads textState when invoked, not when constructed, so onSubmit receives any edits made
        // after creation.
        this.onSubmit.invoke(this.textState.getValue());
        return Unit.INSTANCE;
    }
}

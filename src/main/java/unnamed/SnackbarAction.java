/*
 * Zero-argument callback for a snackbar that either dismisses it or performs its action, chosen by
 * the flag fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class SnackbarAction extends Lambda implements Function0 {
    public final boolean dismissOnAction;
    public final SnackbarData data;

    public SnackbarAction(boolean dismissOnAction, SnackbarData data) {
        super(0);
        this.dismissOnAction = dismissOnAction;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        SnackbarData snackbarData = this.data;
        // True dismisses without running the action; false calls performAction instead.
        if (dismissOnAction) {
            snackbarData.dismiss();
        } else {
            snackbarData.performAction();
        }
        return Unit.INSTANCE;
    }
}

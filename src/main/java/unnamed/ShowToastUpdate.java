/*
 * A two-argument Kotlin function object that keeps a message and a flags value, and on each call
 * passes the Composer it receives to ToastUtilsKt.showToast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-runs showToast with the same message when its scope is recomposed.
 */
public final class ShowToastUpdate extends Lambda implements Function2 {
    public final String message;
    public final int changed;

    public ShowToastUpdate(String message, int changed) {
        // The arity of 2 matches Function2.
        super(2);
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is not used; the stored flags get their lowest bit set before
        // updateChangedFlags.
        ToastUtilsKt.showToast((Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.message);
        return Unit.INSTANCE;
    }
}

/*
 * Describes a snackbar with only an "OK" action, no dismiss icon and indefinite duration, so it
 * stays until the action or the host dismisses it.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IndefiniteSnackbarVisuals implements SnackbarVisuals {

    @Override // androidx.compose.material3.SnackbarVisuals
    public final String getMessage() {
        // The message is null, so the action label is the only text this snackbar supplies.
        return null;
    }

    @Override // androidx.compose.material3.SnackbarVisuals
    public final String getActionLabel() {
        return "OK";
    }

    @Override // androidx.compose.material3.SnackbarVisuals
    public final boolean getWithDismissAction() {
        return false;
    }

    @Override // androidx.compose.material3.SnackbarVisuals
    public final SnackbarDuration getDuration() {
        return SnackbarDuration.Indefinite;
    }
}

/*
 * Draws each snackbar the app shows. The host in RcbScaffold calls an RcbSnackbar for every
 * SnackbarData, and this class wraps the message and action builders in a bordered Material
 * snackbar.
 */
package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It holds no state, so the host can build a fresh instance for each snackbar.
 */
class RcbSnackbar(
) {

    /**
     * The action text uses inversePrimary, the colour Material 3 pairs with the snackbar's default
     * inverse-surface background.
     */
    @Composable
    operator fun invoke(data: SnackbarData) {
        // The border is applied before the padding, so the 12dp inset falls inside the 2dp border.
        Snackbar(
            modifier = Modifier
                .border(
                    2.dp,
                    MaterialTheme.colorScheme.secondary
                )
                .padding(12.dp),
            action = snackbarAction(
                data = data,
                actionColors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colorScheme.inversePrimary,
                ),
            ),
            content = snackbarMessage(
                data = data,
            ),
        )
    }
}

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The input sheet's close button: hides the sheet and then dismisses it, reporting no text.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetCloseAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.closeBottomSheet(sheetState, sheetDismiss)
    }
}

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * A pick in the icon sheet: hides the sheet, then keeps the picked icon as the key's protocol and
 * clears the sheet's flag. As with the template sheet, the choice is kept only when the sheet
 * really ended up hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ModalSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val showSheet: MutableState<Boolean>,
    private val protocol: MutableState<Int?>
) : (ToggleButtonState) -> Unit {
    override fun invoke(item: ToggleButtonState) {
        scope.closeBottomSheet(sheetState) {
            protocol.value = item.iconRes
            showSheet.value = false
        }
    }
}

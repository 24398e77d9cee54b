/*
 * Hides a Material 3 bottom sheet from non-suspending code by launching the suspending hide in the
 * given scope.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
fun dismissBottomSheet(scope: CoroutineScope, sheetState: SheetState) {
    scope.launch {
        sheetState.hide()
    }
}

/*
 * Builds the lazy-list row that closes a bottom sheet. invoke draws a full-width, pill-shaped row
 * with a double down-arrow icon. A click runs the SheetCollapseAction built from the held scope,
 * sheet state and visibility flag.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardDoubleArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the coroutine scope, sheet state and visibility flag so the row's click action can
 * collapse the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CollapseSheetItem(
    val host: CoroutineScope,
    val sheetState: SheetState,
    val sheetVisible: MutableState<Boolean>,
) {

    /**
     * As an operator, an instance is called like a function with the current item scope. A new
     * SheetCollapseAction is built on each recomposition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // run makes the LazyItemScope the receiver, so LazyItemScope members can be used in this
        // body; the result is Unit.
        return scope.run {
            // Padding comes before height, so the row takes 72 dp, with 16 dp below the 56 dp
            // pill. clip precedes clickable, so touches and the ripple stay within the circular
            // ends.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(56.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = SheetCollapseAction(
                            host,
                            sheetState,
                            sheetVisible,
                        ) as () -> Unit,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                primaryIcon(
                    Icons.Outlined.KeyboardDoubleArrowDown,
                )
            }
        }
    }
}

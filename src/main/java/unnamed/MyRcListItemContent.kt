package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Item content for a lazy list of [RemoteEntity] rows: draws a divider above
 * every row but the first, then the row itself.
 */
internal class MyRcListItemContent(
    val items: List<RemoteEntity>,
    val highlightedState: MutableIntState,
    val editState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, it: Int) {
        if (it > 0) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        // The index must be below items.size, or this throws.
        val remoteEntity = items[it]
        // Remembered without keys, so the action keeps the state objects seen when this item first
        // composed, even if new ones are passed later.
        val onClick = remember { SelectRemoteAction(highlightedState, editState) }

        RcListItem(
            index = it,
            remote = remoteEntity.remote,

            onLongClick = onClick,
        )
    }
}

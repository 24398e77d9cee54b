/*
 * Renders one row of an indexed lazy list of remotes for choosing one of them, and is used as the
 * item callback. invoke passes the Composer and flags to the stored row lambda. The lambda reads
 * items[index], draws a divider above every row after the first, and hands a RemoteBindAction to
 * RcListItem. The shared selectedRemote state decides which row shows the check-circle icon.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SelectableRemoteItem(
    private val items: List<RemoteEntity>,
    private val context: Context,
    private val remote: Remote?,
    private val listener: CoroutineScope,
    private val sheetState: SheetState,
    private val selectedRemote: MutableState<RemoteEntity?>,
    private val pendingAction: MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        (row as ComposableLambda).invoke(scope, index, composer, changed)
    }

    // The row itself, run with the Composer the list hands in.
    private val row: @Composable (LazyItemScope, Int) -> Unit = { scope, index ->
        val composer = currentComposer
        val changed = 0
        // Compose change flags for the scope and index parameters
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            // The index flag is 32 when composer.changed(index) reports a new index and 16
            // otherwise. Since changed is 0, the call always runs.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            // index must lie within items, or this throws.
            val item = items[index]

            val localDirty = dirty and 0x70 or (dirty and 0xe)
            composer.startReplaceableGroup(-1487919709)
            // Grouped so the slot table stays aligned whether or not the divider is emitted.
            if (index > 0) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            composer.endReplaceableGroup()

            val remoteItem = item.remote
            // Not remembered, so a new RemoteBindAction is built on each composition of the row,
            // always with the same shared state holders.
            val action = RemoteBindAction(context, remote, listener, sheetState, selectedRemote, pendingAction)
            val id = item.remote.id
            // Reading selectedRemote.value during composition subscribes the row, so a new
            // selection recomposes it.
            val selectedId = selectedRemote.value?.remote?.id

            // showDelete is true only for the row whose remote id equals the selected one. For
            // example, ids 3 and 3 show the icon, while 3 and 4 do not.
            RcListItem(
                index = index,
                remote = remoteItem,
                onSelect = action as (Int, Remote) -> Unit,
                showDelete = id == selectedId,
                vector = Icons.Outlined.CheckCircle
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

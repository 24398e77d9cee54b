/*
 * Renders one row of an indexed lazy list of remotes, and is plugged into the list as the item
 * callback that takes the scope, index, Composer and change flags. invoke hands these to the
 * stored row lambda. The lambda reads items[index], draws a divider above every row but the first,
 * and passes three cached handlers and an icon to RcListItem. The Composer calls inside row must
 * run in the same order on every composition.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

class EditableRemoteItem(
    val items: List<RemoteEntity>,
    val editable: Boolean,
    val onDelete: (String) -> Unit,
    val selectedIndex: MutableIntState,
    val pendingRemote: MutableState<Boolean>,
    val pendingRemoteState: MutableState<List<RemoteEntity>>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    // The row itself, run with the Composer the list hands in.
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (row as ComposableLambda).invoke(scope, index, composer, changed)
    }

    /**
     * Gets the Composer from currentComposer. Because changed is fixed at 0 here, the scope and
     * index flags below always come from composer.changed.
     */
    @Suppress("UNCHECKED_CAST")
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
            // The index flag is 32 if the index differs from the stored value and 16 if it is the
            // same. The scope flag uses 4 and 2 in bits 0xe.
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
            // Throws if index is outside items, so the list must report exactly items.size
            // entries.
            val item = items[index]
            val itemDirty = (dirty and 0x70) or (dirty and 0xe)
            // The group keeps the slot table aligned whether or not the divider is emitted. With
            // three items, rows 1 and 2 get a divider.
            composer.startReplaceableGroup(-965475009)
            if (index > 0) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            composer.endReplaceableGroup()
            val remote = item.remote
            val icon: Int = if (editable) {
                R.mipmap.ic_delete
            } else {
                R.mipmap.ic_edit_1
            }
            composer.startReplaceableGroup(-965474579)
            // changedInstance compares by identity. A new onDelete lambda, or a slot still holding
            // Composer.Empty, builds a fresh RemoteItemClick.
            val onDeleteChanged = composer.changedInstance(onDelete)
            var onClick: Any? = composer.rememberedValue()
            if (onDeleteChanged || onClick === Composer.Empty) {
                onClick = RemoteItemClick(onDelete)
                composer.updateRememberedValue(onClick)
            }
            val clickAction = onClick as (Int, Remote) -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-965474032)
            var onSelect: Any? = composer.rememberedValue()
            // Built only when the slot is empty. Later compositions reuse the stored
            // SelectRemoteAction even if different state holders are passed in.
            if (onSelect === Composer.Empty) {
                onSelect = SelectRemoteAction(selectedIndex, pendingRemote)
                composer.updateRememberedValue(onSelect)
            }
            val selectAction = onSelect as (Int, Remote) -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-965474496)
            // Each changed call reads and writes the next slot, so this call runs every time,
            // ahead of the index test.
            val changed2: Boolean = composer.changed(editable)
            val indexDirty = itemDirty and 0x70
            // An index flag of 32 means the index changed, so (itemDirty and 0x30) == 32 holds. A
            // flag of 16 means it is unchanged. Only 0 (48 after the xor) asks
            // composer.changed(index). A change to either index or editable rebuilds the action.
            val changed3: Boolean =
                ((indexDirty xor 0x30) > 32 && composer.changed(index) || (itemDirty and 0x30) == 32) or changed2
            var onTrailing: Any? = composer.rememberedValue()
            if (changed3 || onTrailing === Composer.Empty) {
                onTrailing = RemoveRemoteAction(editable, pendingRemoteState, index, selectedIndex, pendingRemote)
                composer.updateRememberedValue(onTrailing)
            }
            val trailingAction = onTrailing as (Int, Remote) -> Unit
            composer.endReplaceableGroup()
            RcListItem(
                index = index,
                remote = remote,
                onSelect = clickAction,
                onLongClick = selectAction,
                onDelete = trailingAction,
                showDelete = true,
                resId = icon
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

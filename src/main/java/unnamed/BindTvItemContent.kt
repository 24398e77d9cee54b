/*
 * Renders one row of a lazy list of remotes: the index picks an entry from remotes, and the row
 * shows that entry's Remote with a check-circle icon. The context, sheet state, coroutine scope
 * and both shared MutableStates are handed to a RemoteBindAction, which serves as the row's select
 * callback.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BindTvItemContent(
    val remotes: List<RemoteEntity>,
    val context: Context,
    val selectedRemote: Remote?,
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
    val selectedState: MutableState<RemoteEntity?>,
    val checkedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        // Every row but the first gets a divider above it, so a list of three rows shows two
        // dividers.
        if (p2 > 0) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        val bind = remotes[p2]
        // showDelete is true only for the row whose remote id equals the one held in
        // selectedState; with nothing selected, the id is compared against null.
        RcListItem(
            index = p2,
            remote = bind.remote,
            onSelect = RemoteBindAction(
                context,
                selectedRemote,
                coroutineScope,
                sheetState,
                selectedState,
                checkedState
            ) as (Int, Remote) -> Unit,
            showDelete = bind.remote.id == selectedState.value?.remote?.id,
            vector = Icons.Outlined.CheckCircle
        )
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Remote
import com.raltevio.rcb.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home screen's body: the bar (USB state, add, delete mode) above the list of saved remotes.
 * A tap on a remote hands its id to onSelect.
 */
@Composable
fun RemoteControllerContent(onSelect: (String) -> Unit, deleteMode: MutableState<Boolean>) {
    Column(modifier = Modifier.fillMaxSize()) {
        RcListTopBar(
            onAddClick = { JsonParser.navigationActions?.navigateToRoute("add-rc") },
            onDeleteClick = {
                deleteMode.value = !deleteMode.value
                deleteMode.value
            }
        )
        RcList(isEditable = deleteMode.value, onRemoteClick = onSelect)
    }
}

// The home screen's tab bar.
@Composable
fun HomeTabBar(onSelect: (String) -> Unit) {
    NavigationBarComposable(TabBarRoute.entries.toTypedArray(), TabBarRoute.HOME.route, onSelect)
}

// The remotes saved in the rooms, in the rooms' order.
suspend fun loadRemotes(remotes: MutableState<List<RemoteEntity>>, isProcessingRequest: MutableState<Boolean>) {
    isProcessingRequest.value = true
    remotes.value = withContext(Dispatchers.IO) {
        val repository = RemoteRepository.holder.getInstance()
        repository.getAllRooms().flatMap { it.remote_ids.orEmpty() }.distinct()
            .mapNotNull { repository.findRemoteById(it) }.map(::RemoteEntity)
    }
    isProcessingRequest.value = false
}

val dialogCardModifier = Modifier
    .fillMaxWidth()
    .padding(16.dp)

// A tap on a row: its remote's id.
class RemoteItemClick(private val onSelect: (String) -> Unit) : (Int, Remote) -> Unit {
    override fun invoke(index: Int, remote: Remote) = onSelect(remote.id)
}

// A long press on a row: that row's remote is the one the rename dialog opens for.
class SelectRemoteAction(private val selectedIndex: MutableIntState, private val dialogShown: MutableState<Boolean>) : (Int, Remote) -> Unit {
    override fun invoke(index: Int, remote: Remote) {
        selectedIndex.intValue = index
        dialogShown.value = true
    }
}

object MyRcListSingletons {
    val dismissContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.btn_confirm)) }
}

// A text field that takes no more than maxLength characters.
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape,
    maxLength: Int,
    singleLine: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        shape = shape,
        singleLine = singleLine
    )
}

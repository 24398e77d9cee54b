/*
 * Composables for the remote controller list screen and its rename dialog. RemoteControllerList
 * puts RemoteControllerContent and a HomeTabBar inside RcbScaffold. RcList holds the remotes, the
 * index being edited, and the dialog and loading flags as state, and loads them once through
 * loadRemotes. It passes these same state holders to LazyColumnItemsBuilder and
 * RenameRemoteAction, so a row and a confirmed rename act on the state this function reads.
 * DialogWithRename keeps the typed name locally until confirmation.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Shows the remote controller list inside the shared scaffold; the list's delete-mode flag lives
 * here, so it resets when this leaves composition.
 */
@Composable
fun RemoteControllerList(
    onRcClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onNavigateToTabBarRoute: (String) -> Unit,
) {
    val deleteMode = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val resources = LocalContext.current.resources
    val coroutineScope = rememberCoroutineScope()
    // The state is rebuilt only when one of these keys changes, so recomposition reuses the same
    // object.
    val scaffoldState = remember(snackbarHostState, MessageQueue.INSTANCE, resources, coroutineScope) {
        RcbScaffoldState(
            snackbarHostState = snackbarHostState,
            appState = MessageQueue.INSTANCE,
            resources = resources,
            scope = coroutineScope
        )
    }
    RcbScaffold(
        content = {
            RemoteControllerContent(
                onSelect = onRcClick,
                deleteMode = deleteMode
            )
        },
        modifier = modifier,
        snackbarHostState = scaffoldState.snackbarHostState,
        bottomBar = { HomeTabBar(onSelect = onNavigateToTabBarRoute) },
    )
}

@Composable
fun RcList(
    isEditable: Boolean,
    modifier: Modifier = Modifier,
    onRemoteClick: (String) -> Unit,
) {
    val remotes = remember { mutableStateOf(listOf<RemoteEntity>()) }
    // A value of -1 means no remote is selected, and the index check before the dialog rejects it.
    val editingIndex = remember { mutableIntStateOf(-1) }
    val renameDialogShown = remember { mutableStateOf(false) }
    val isProcessingRequest = remember { mutableStateOf(false) }
    // Keyed on Unit, so loading runs once each time RcList enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loadRemotes(remotes, isProcessingRequest) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // The placeholder shows only while the list is empty and a request is in progress; an
        // empty list otherwise still gets the column.
        if (remotes.value.isEmpty() && isProcessingRequest.value) {
            RcEmptyListItem({})
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = remember(isEditable, onRemoteClick) {
                    LazyColumnItemsBuilder(
                        remotes,
                        isEditable,
                        onRemoteClick,
                        editingIndex,
                        renameDialogShown
                    ) as (LazyListScope) -> Unit
                }
            )
        }
    }

    // Rename remote dialog
    if (renameDialogShown.value && editingIndex.intValue in remotes.value.indices) {
        // The guard above keeps this lookup in range, so neither the initial -1 nor an index left
        // over after the list shrinks reaches it.
        val targetRemote = remotes.value[editingIndex.intValue].remote

        DialogWithRename(
            currentName = targetRemote.name,
            onDismiss = { renameDialogShown.value = false },
            onConfirmation = RenameRemoteAction(
                targetRemote,
                remotes,
                editingIndex,
                renameDialogShown
            ) as (String) -> Unit
        )
    }
}

@Composable
fun DialogWithRename(
    currentName: String = "",
    onDismiss: () -> Unit = {},
    onConfirmation: (String) -> Unit,
) {
    // This remember has no key, so the field is seeded from currentName once, and a later
    // currentName does not reset text already typed.
    val name = remember { mutableStateOf(currentName) }
    // The wrapper is remembered per onDismiss, so Dialog gets the same lambda across
    // recompositions.
    Dialog(onDismissRequest = remember(onDismiss) { { onDismiss() } }) {
        Card(
            modifier = dialogCardModifier,
            shape = RoundedCornerShape(16.dp)
        ) {
            RenameDialogContent(
                nameState = name,
                onDismiss = onDismiss,
                onConfirm = onConfirmation
            )
        }
    }
}

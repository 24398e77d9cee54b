package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app's scaffold: top and bottom bars, the snackbar host with the app's snackbar, and the
 * content.
 */
@Composable
fun RcbScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = { EmptyTopBar()() },
    bottomBar: @Composable () -> Unit = { EmptyBottomBar()() },
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) { data -> RcbSnackbar()(data) } },
        content = content
    )
}

/**
 * A screen outside home in a scaffold whose snackbar shows the app's messages while the screen is
 * open, as home's own scaffold does there.
 */
@Composable
fun RcbMessagesScaffold(content: @Composable () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val resources = LocalContext.current.resources
    val scope = rememberCoroutineScope()
    remember(snackbarHostState, resources, scope) {
        RcbScaffoldState(snackbarHostState, MessageQueue.INSTANCE, resources, scope)
    }
    RcbScaffold(snackbarHostState = snackbarHostState) { content() }
}

/**
 * Shows the messages the app posts to MessageQueue in the snackbar, one at a time, each taken off
 * the queue once shown.
 */
class RcbScaffoldState(
    val snackbarHostState: SnackbarHostState,
    val appState: MessageQueue,
    val resources: Resources,
    val scope: CoroutineScope,
) {
    init {
        scope.launch {
            MessageQueue.messages.collect { queued ->
                val message = (queued as List<*>).lastOrNull() as QueuedMessage? ?: return@collect
                snackbarHostState.showSnackbar(message.message ?: resources.getString(message.resId))
                MessageQueue.messages.update { (it as List<*>) - message }
            }
        }
    }
}

// The snackbar's action button.
fun snackbarAction(data: SnackbarData, actionColors: ButtonColors): @Composable () -> Unit = {
    TextButton(
        onClick = SnackbarAction(false, data) as () -> Unit,
        colors = actionColors,
        content = SnackbarActionLambda(data) as @Composable RowScope.() -> Unit
    )
}

// The snackbar's message.
fun snackbarMessage(data: SnackbarData): @Composable () -> Unit = {
    Text(data.visuals.message)
}

/*
 * Holds state shared between navigation controls and a web view: the current entry, a loading flag
 * and a progress value as Compose state, plus back, forward and reload events that webViewSync
 * turns into callbacks.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@Stable
class NavigationState(
    val coroutineScope: CoroutineScope,
) {
    /**
     * With no replay or buffer, emit drops an event when nothing collects and otherwise suspends
     * until collectors receive it.
     */
    val events = MutableSharedFlow<NavigationEvent>()

    val currentEntry = mutableStateOf<Any?>(null)
    val loading = mutableStateOf(false)
    val progress = mutableFloatStateOf(0f)

    // Hands each navigation event to the web view's matching action, for as long as it collects.
    suspend fun webViewSync(onBack: () -> Unit, onForward: () -> Unit, onReload: () -> Unit) {
        events.collect { event ->
            when (event) {
                NavigationEvent.Back -> onBack()
                NavigationEvent.Forward -> onForward()
                NavigationEvent.Reload -> onReload()
            }
        }
    }

    sealed interface NavigationEvent {
        data object Back: NavigationEvent

        data object Forward: NavigationEvent

        data object Reload: NavigationEvent
    }
}

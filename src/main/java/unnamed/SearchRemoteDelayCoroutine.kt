/*
 * Waits one second, then sets the given flag to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun searchRemoteDelay(
    state: MutableState<Boolean>
) {
    delay(1000L)
    state.value = false
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Suspend function that waits for a fixed delay and then resets a boolean flag. */
class ResetFlagAfterDelay(private val state: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // Wait one second, then clear the flag.
        delay(1000)
        // A cancellation during the wait skips this, leaving the flag set.
        state.value = false
    }
}

package unnamed

import androidx.compose.runtime.MutableState

class LearntKeySender(private val state: MutableState<IntBufferHolder?>) {

    suspend fun run() {
        // Both freq and buffer are null when the state holds nothing.
        IrUtils.sendData(
            state.value?.freq,
            state.value?.buffer
        )
    }
}

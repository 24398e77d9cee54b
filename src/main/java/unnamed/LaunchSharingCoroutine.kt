@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE

/**
 * Suspends for as long as sharing runs, so the caller's scope decides when sharing ends.
 */
suspend fun CoroutineScope.launchSharing(
    started: SharingStarted,
    upstream: Flow<Any?>,
    collector: MutableSharedFlow<Any?>,
    initialValue: Any?) {
    when (started) {
        SharingStarted.Eagerly -> {
            // Immediately launch collection if eagerly sharing
            upstream.collect(collector)
        }
        SharingStarted.Lazily -> {
            // Await first subscriber and only then start sharing
            collector.subscriptionCount.first { it > 0 }
            upstream.collect(collector)
        }
        else -> {
            // distinctUntilChanged keeps a repeated START from restarting upstream. collectLatest
            // cancels the running collection whenever a new command arrives, which is what stops
            // upstream on STOP.
            started.command(collector.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    when (command) {
                        SharingCommand.START -> upstream.collect(collector)
                        // The previous START collection is already cancelled by collectLatest.
                        SharingCommand.STOP -> {} // just ignore
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                            // Without an initial value the replay cache is emptied; otherwise the
                            // initial value is emitted so new subscribers replay it.
                            if (initialValue === NO_VALUE) collector.resetReplayCache() else collector.tryEmit(initialValue)
                        }
                    }
                }
        }
    }
}

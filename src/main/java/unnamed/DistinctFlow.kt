/*
 * Re-emits upstream values, dropping each one that areEquivalent matches to the last emitted
 * value; keySelector is the identity, and each collect starts with no previous key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val areEquivalent: (old: Any?, new: Any?) -> Boolean
) : Flow<T> {

    @JvmField val keySelector: (T) -> Any? = { it }

    override suspend fun collect(collector: FlowCollector<T>) {
        var previousKey: Any? = uninitialized
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === uninitialized || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}

/**
 * A private sentinel, so a first value is emitted even when its key is null.
 */
private val uninitialized = Any()

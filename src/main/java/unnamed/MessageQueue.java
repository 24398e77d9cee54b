/*
 * Keeps a process-wide state flow holding a list of queued messages, which in practice contains at
 * most the newest message. Both post methods append a QueuedMessage whose id is the most
 * significant bits of a random UUID. Each then trims the list to its last element and publishes it
 * with compareAndSet. If another thread changed the value in between, the loop rereads and
 * rebuilds, so no update is lost.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.UUID;

@StabilityInferred(
		parameters = 0
)
public final class MessageQueue {
	public static final MessageQueue INSTANCE = new MessageQueue();
	public static final MutableStateFlow messages;

	// Appends the message, keeps only the newest entry and retries until the swap succeeds
	public static void postResMessage(@StringRes int resourceId) {
		MutableStateFlow state;
		Object current;
		List updated;
		do {
			state = messages;
			Object value;
			current = value = state.getValue();
			// A resource message carries null text and the given resource id.
			List appended = CollectionsKt.plus((List) value, new QueuedMessage(null, resourceId, UUID.randomUUID().getMostSignificantBits()));
			updated = appended;
			int size = appended.size();
			if (size >= 1) {
				// For example, [a] plus b gives [a, b], size 2, and subList(1, 2) leaves [b].
				// Since size is at least 1 here, the coerced start always equals size - 1.
				updated = appended.subList(RangesKt.coerceIn(size - 1, 0, size), size);
			}
		} while (!state.compareAndSet(current, updated));
	}

	public static void postMessage(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		MutableStateFlow state;
		Object current;
		List updated;
		do {
			state = messages;
			Object value;
			current = value = state.getValue();
			// A text message carries -1 as its resource id, so readers can tell it apart from
			// resource messages.
			List appended = CollectionsKt.plus((List) value, new QueuedMessage(message, -1, UUID.randomUUID().getMostSignificantBits()));
			updated = appended;
			int size = appended.size();
			if (size >= 1) {
				updated = appended.subList(RangesKt.coerceIn(size - 1, 0, size), size);
			}
		} while (!state.compareAndSet(current, updated));
	}

	static {
		// Starts empty, so the first post yields a one-element list.
		messages = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
	}
}

/*
 * Merge hooks for Compose snapshot state records. mergeRecords returns null for every input, and
 * the checked variant forwards to it. A null merge result tells the snapshot system that the
 * conflicting writes cannot be merged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotMerger {
    public static StateRecord mergeRecords(StateObject stateObject, StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    public static StateRecord mergeRecordsChecked(StateObject stateObject, StateRecord previous, StateRecord current, StateRecord applied) {
        return mergeRecords(stateObject, previous, current, applied);
    }
}

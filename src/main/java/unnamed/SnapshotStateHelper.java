/*
 * Both methods return null for any policy and values, never consulting the policy; the Default
 * variant only forwards its arguments to policyEquivalent.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class SnapshotStateHelper {
    public static Object policyEquivalent(SnapshotMutationPolicy snapshotMutationPolicy, Object previous, Object current, Object applied) {
        return null;
    }

    public static Object policyEquivalentDefault(SnapshotMutationPolicy snapshotMutationPolicy, Object previous, Object current, Object applied) {
        return policyEquivalent(snapshotMutationPolicy, previous, current, applied);
    }
}

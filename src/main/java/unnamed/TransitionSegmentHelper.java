/*
 * Tests whether a transition segment runs from a given initial state to a given target state; the
 * Default variant only forwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Transition;

public final class TransitionSegmentHelper {
    public static boolean isTransitionBetween(Transition.Segment<?> segment, Object initialState, Object targetState) {
        // areEqual is a null-safe equals, so a null state matches null; both ends must match, so a
        // reversed pair gives false.
        return Intrinsics.areEqual(initialState, segment.getInitialState()) && Intrinsics.areEqual(targetState, segment.getTargetState());
    }

    public static boolean isTransitionBetweenDefault(Transition.Segment segment, Object initialState, Object targetState) {
        return isTransitionBetween(segment, initialState, targetState);
    }
}

package unnamed;

import androidx.compose.animation.core.Transition;

public final class TransitionSegmentHelper {
    /**
     * Direction matters: a segment going from A to B does not match (B, A). Both ends must be
     * equal.
     */
    public static boolean isTransitionBetween(Transition.Segment<?> segment, Object initialState, Object targetState) {
        return Intrinsics.a(initialState, segment.getInitialState()) && Intrinsics.a(targetState, segment.getTargetState());
    }

    public static boolean isTransitionBetweenDefault(Transition.Segment segment, Object initialState, Object targetState) {
        return isTransitionBetween(segment, initialState, targetState);
    }
}

/*
 * Default helpers for duration-based vectorized animation specs: total play time in nanoseconds,
 * plus end velocity and the infinite check, which are handed to other helpers.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class AnimationSpecs {
    /**
     * Adds the start delay to the duration and scales milliseconds to nanoseconds; the three
     * vectors play no part. Example: delay 100 and duration 300 give 400 * 1000000 = 400000000 ns.
     */
    public static final long totalDurationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return (vectorizedDurationBasedAnimationSpec.getDelayMillis() + vectorizedDurationBasedAnimationSpec.getDurationMillis()) * 1000000L;
    }

    /**
     * Gives the same result as totalDurationNanos, under the getter name.
     */
    public static final long getDurationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return totalDurationNanos(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static final AnimationVector getEndVelocity(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return VectorizedSpecUtils.endVelocity(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static final boolean isInfinite(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec) {
        return FiniteAnimationSpecDefaults.isInfinite(vectorizedDurationBasedAnimationSpec);
    }
}

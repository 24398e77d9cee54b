/*
 * Static helpers for a finite animation spec: two predicates that answer false without looking at
 * it, and an end-velocity lookup handed to VectorizedSpecUtils.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class FiniteAnimationSpecDefaults {
    /**
     * Always false; the spec is never read.
     */
    public static boolean isZeroDuration(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return false;
    }

    /**
     * Returns whatever isZeroDuration returns, so this is false as well.
     */
    public static boolean isInfinite(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return isZeroDuration(vectorizedFiniteAnimationSpec);
    }

    /**
     * The three vectors go unchanged and in order to VectorizedSpecUtils.endVelocity, which
     * computes the result; this method adds nothing.
     */
    public static AnimationVector getEndVelocity(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return VectorizedSpecUtils.endVelocity(vectorizedFiniteAnimationSpec, animationVector, animationVector2, animationVector3);
    }
}

/*
 * Helpers that compute the velocity at the end of an animation from its initial value, target
 * value and initial velocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class VectorizedSpecUtils {
    public static AnimationVector endVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // Asks the spec for its full duration, then samples the velocity at that time with the
        // same three vectors; defaultEndVelocity only forwards to this method.
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }

    public static AnimationVector defaultEndVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return endVelocity(vectorizedAnimationSpec, animationVector, animationVector2, animationVector3);
    }
}

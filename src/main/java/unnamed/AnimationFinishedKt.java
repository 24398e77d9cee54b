/*
 * Decides whether an animation has played its full length. isFinished only forwards to
 * isDurationReached, so both give the same answer for every input.
 */
package unnamed;

import androidx.compose.animation.core.Animation;

/*
 * Returns true when playTimeNanos >= Animation.durationNanos.
 */
public final class AnimationFinishedKt {

    public static boolean isFinished(Animation animation, long playTimeNanos) {
        return isDurationReached(animation, playTimeNanos);
    }

    public static boolean isDurationReached(Animation animation, long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }
}

/*
 * Adds a private animateTo overload that takes the spec positionally and forwards it as the named
 * animationSpec argument.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun Animatable<Float, AnimationVector1D>.animateTo(targetValue: Float, spec: AnimationSpec<Float>) {
    animateTo(targetValue, animationSpec = spec)
}

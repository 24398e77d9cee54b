/*
 * Defines a staggered-grid item extension that adds placement animation to a given modifier and
 * supplies a default spec when the caller passes none.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * The default spec is a spring with stiffness 400 that settles once within the IntOffset
 * visibility threshold.
 */
@Suppress("BuilderSetStyle")
@OptIn(ExperimentalFoundationApi::class)
fun LazyStaggeredGridItemScope.animateItemPlacement(
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = 400f,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
): Modifier {
    // With modifier as the explicit receiver, this resolves to the scope's own
    // Modifier.animateItemPlacement member, not to this function, whose receiver is the scope, so
    // there is no recursion.
    return modifier.animateItemPlacement(animationSpec)
}

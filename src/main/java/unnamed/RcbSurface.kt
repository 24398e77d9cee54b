/*
 * Draws a box with a shadow, an optional border and a background over a given shape, then clips
 * its content to that shape and gives it a content color. A positive elevation lightens the
 * background and raises the drawing order among siblings.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.ln

@Composable
fun RcbSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    val absoluteElevation = elevation
    val backgroundColor =
        if (absoluteElevation > 0.dp) {
            // Lighten the color with a white overlay that grows with elevation
            val alpha = ((4.5f * ln(1 + absoluteElevation.value) + 2f) / 100f)
            Color.White.copy(alpha = alpha).compositeOver(color)
        } else {
            color
        }
    // The shadow comes before the border and background, and the clip comes last, so only the
    // content is clipped to the shape.
    Box(
        modifier = modifier
            .shadow(elevation, shape)
            .zIndex(elevation.value)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(backgroundColor, shape)
            .clip(shape),
    ) {
        // Content below reads contentColor through LocalContentColor.
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/*
 * Wraps a Material 3 Surface as a card, defaulting to the theme's medium shape and surface color,
 * content tinted with primaryColor(), and a 4 dp shadow.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Callers can override shape, colors or border; their modifier chain is applied first and the
 * shadow is appended after it.
 */
@Composable
fun RcCard(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = primaryColor(),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // The shadow takes the surface's shape
    Surface(
        shape = shape,
        color = containerColor,
        border = border,
        contentColor = contentColor,
        modifier = modifier.shadow(4.dp, shape),
        content = content,
    )
}

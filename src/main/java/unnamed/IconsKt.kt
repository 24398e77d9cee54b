@file:JvmName("IconsKt")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Themed wrappers around Material3 Icon: without a description, and tinted with the theme's
 * primary colour (onPrimary for onPrimaryIcon) unless a colour is given.
 */
// 图标样式1
@JvmName("primaryIcon")
@Composable
fun primaryIcon(imageVector: ImageVector, contentDescription: String? = null, modifier: Modifier = Modifier, color: Color = primaryColor()) {
    Icon(imageVector, contentDescription, modifier, color)
}

@JvmName("primaryIconPainter")
@Composable
fun primaryIconPainter(painter: Painter, contentDescription: String? = null, modifier: Modifier = Modifier, color: Color = primaryColor()) {
    Icon(painter, contentDescription, modifier, color)
}

@JvmName("onPrimaryIcon")
@Composable
fun onPrimaryIcon(imageVector: ImageVector, contentDescription: String? = null, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.onPrimary) {
    Icon(imageVector, contentDescription, modifier, color)
}

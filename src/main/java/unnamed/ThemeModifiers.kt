/*
 * Provides shared Compose modifiers and background helpers. bg paints a color, the theme
 * background by default, with an optional shape; surface and warning choose the theme surface
 * color or a dark or light warning color and pass it through bg.
 */
@file:JvmName("ThemeModifiers")

package unnamed

import androidx.compose.foundation.background as composeBackground
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * These modifiers are built once and shared. Java reads fillMaxSize as a field.
 */
@JvmField
val fillMaxSize = Modifier.fillMaxSize()
val fillMaxWidth = Modifier.fillMaxWidth()
val fillMaxHeight = Modifier.fillMaxHeight()

/**
 * Returns the same shared instance, for callers that want a function rather than the field.
 */
fun getFillMaxSize(): Modifier {
    return fillMaxSize
}

@Composable
fun Modifier.bg(color: Color = MaterialTheme.colorScheme.background, shape: Shape?=null): Modifier {
    // A null shape uses the one-argument background overload and its default shape.
    return shape?.let { this@bg.composeBackground(color,shape) }?:this@bg.composeBackground(color)
}

@Composable
fun Modifier.surface(shape: RoundedCornerShape?=null): Modifier {
    return this@surface.bg(MaterialTheme.colorScheme.surface, shape)
}

@Composable
fun Modifier.warning(shape: RoundedCornerShape?): Modifier{
    // Dark mode is read from the system setting, not from MaterialTheme, so the color can differ
    // from the theme's own scheme.
    return this@warning.bg(if(isSystemInDarkTheme()) ColorPalette.warningDark else ColorPalette.warningLight,shape)
}

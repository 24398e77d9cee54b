@file:JvmName("PrimaryIcons")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * IconsKt's themed icons for the Kotlin callers, run through their restart lambdas (Kotlin can't
 * pass IconsKt its Composer itself): without a description, and tinted with the theme's primary
 * colour (onPrimary for onPrimaryIcon) unless a colour is given.
 */
@Composable
fun primaryIcon(imageVector: ImageVector, contentDescription: String? = null, modifier: Modifier = Modifier, color: Color? = null) =
    PrimaryIconLambda(imageVector, contentDescription, modifier, color?.value?.toLong() ?: 0L, 0, if (color == null) 8 else 0).invoke(currentComposer, 0)

@Composable
fun primaryIconPainter(painter: Painter, contentDescription: String? = null, modifier: Modifier = Modifier, color: Color? = null) =
    PrimaryIconPainterLambda(painter, contentDescription, modifier, color?.value?.toLong() ?: 0L, 0, if (color == null) 8 else 0).invoke(currentComposer, 0)

@Composable
fun onPrimaryIcon(imageVector: ImageVector, contentDescription: String? = null, modifier: Modifier = Modifier, color: Color? = null) =
    OnPrimaryIconLambda(imageVector, contentDescription, modifier, color?.value?.toLong() ?: 0L, 0, if (color == null) 8 else 0).invoke(currentComposer, 0)

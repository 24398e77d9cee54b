@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose calls for the Java composables: Java can't name Kotlin functions that take inline-class
 * parameters such as Dp.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun colorOf(color: State<Color>): Color = color.value

// HorizontalDivider with its defaults.
@Composable
fun horizontalDivider() = HorizontalDivider()

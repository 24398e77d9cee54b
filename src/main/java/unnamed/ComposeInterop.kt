@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose calls for the Java composables: Java can't name Kotlin functions that take inline-class
 * parameters such as Dp.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

// Material3 Icon in the current content colour.
@androidx.compose.runtime.Composable
fun icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?) =
    androidx.compose.material3.Icon(imageVector, contentDescription)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

// The theme's background colour behind the modifier.
@androidx.compose.runtime.Composable
fun background(modifier: Modifier): Modifier = modifier.bg()

// A layout node's skippable updater, boxed, for the materializer of its modifier.
fun skippableUpdater(composer: androidx.compose.runtime.Composer): Any =
    androidx.compose.runtime.SkippableUpdater<Any>(composer)

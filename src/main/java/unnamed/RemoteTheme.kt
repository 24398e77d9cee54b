package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Background that marks the keys a user is asked to try while matching a remote; the keys pulse it
 * with matchModeBtnBgAlpha().
 */
@Composable
fun highlightColor(): Color = primaryColor(0.3f)

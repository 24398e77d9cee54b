/*
 * Holds a composable invoke operator that emits no UI at all.
 */
package unnamed

import androidx.compose.runtime.Composable

class EmptyBottomBar {

    // Renders nothing.
    @Composable
    operator fun invoke() {
    }
}

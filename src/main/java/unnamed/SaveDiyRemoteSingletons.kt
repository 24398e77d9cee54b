/*
 * Keeps the cancel and save button contents of SaveDiyRemote as single lambda objects, so every
 * composition passes the same instances instead of building new ones.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable

/**
 * The contents of SaveDiyRemote's two buttons, shared by every call.
 */
object SaveDiyRemoteSingletons {
    val cancelContent: @Composable RowScope.() -> Unit = { primaryIcon(Icons.Outlined.Close) }
    val saveContent: @Composable RowScope.() -> Unit = { primaryIcon(Icons.Outlined.Check) }
}

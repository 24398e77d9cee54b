package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.runtime.Composable

/** Button content showing the outlined cancel icon. */
val CancelIconLambda: @Composable RowScope.() -> Unit =
        { Icon(imageVector = Icons.Outlined.Cancel, contentDescription = null) }

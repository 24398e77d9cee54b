package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.runtime.Composable

/** Button content showing the outlined check circle icon. */
val CheckCircleIconLambda: @Composable RowScope.() -> Unit =
        { Icon(imageVector = Icons.Outlined.CheckCircle, contentDescription = null) }

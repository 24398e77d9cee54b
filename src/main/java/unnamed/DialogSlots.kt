/*
 * The three lambdas are built once in an object, so every recomposition gets the same instances;
 * each shows a string resource looked up at composition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevio.rcb.R

/**
 * The title and button labels of the user-instructions dialog.
 */
object DialogSlots {
    /**
     * The RowScope receiver lets these fill a button's content slot.
     */
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.guide_activity_text_agree)) }
    val dismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.guide_activity_text_disagree)) }
    val title: @Composable () -> Unit = { Text(stringResource(R.string.guide_activity_text_user_instructions)) }
}

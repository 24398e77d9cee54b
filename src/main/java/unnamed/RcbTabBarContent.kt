/*
 * Draws one bottom bar item for each tab, as a composable function object. Each item gets an
 * animated tint, full primary colour when selected and 0.6 alpha otherwise, and an uppercased
 * title. Clicking an item passes that tab's route string to onTabSelected.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class RcbTabBarContent(
    private val tabs: Array<TabBarRoute>,
    private val selectedTab: TabBarRoute,
    private val onTabSelected: (String) -> Unit,
    private val animationSpec: SpringSpec<Float>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the configuration's first locale and falls back to the JVM default when the list
        // gives none.
        val locale =
            ConfigurationCompat.getLocales(LocalConfiguration.current).get(0) ?: Locale.getDefault()
        tabs.forEach { tab ->
            val isSelected = tab == selectedTab
            val iconTint: Color =
                if (isSelected) primaryColor() else primaryColor().copy(alpha = 0.6f)
            // The colour animates toward the new tint whenever the selection changes.
            val colorAnim =
                androidx.compose.animation.animateColorAsState(iconTint, label = "TabBar Icon")
            // The same uppercased title is passed to both the icon and the label.
            val description = stringResource(tab.titleRes).uppercase(locale)

            BottomBarItem(
                icon = { icon(tab, description, colorAnim) },
                label = { BottomNavLabel(description, colorAnim).invoke(this, currentComposer, 0) },
                selected = isSelected,
                onClick = {
                    onTabSelected(tab.route)
                },
                animationSpec = animationSpec,
                modifier = bottomBarItemModifier.clip(bottomBarItemShape)
            )
        }
    }
}

/*
 * Defines the two bottom-bar tabs and the composables that draw the bar under the home-graph
 * screens. NavigationBarComposable lays out an evenly spaced, full-width row kept clear of the
 * system navigation bar. It picks the tab whose route equals selectedRoute and hands the tabs,
 * that tab, the route callback and a default spring to RcbTabBarContent. BottomBarItem draws one
 * clickable tab whose label opacity follows the selection.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R

/**
 * The bottom bar's tabs and the routes of the home graph they open.
 */
enum class TabBarRoute(@StringRes val titleRes: Int, val icon: ImageVector, val route: String) {
    /**
     * Routes are compared by exact string with selectedRoute, so a route passed in must match one
     * of these values character for character.
     */
    HOME(R.string.tab_home, Icons.Outlined.Home, "home/remotes"),
    PROFILE(R.string.tab_profile, Icons.Outlined.Person, "home/profile"),
}

val bottomBarItemModifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)

val bottomBarItemShape = RoundedCornerShape(16.dp)

// The bar under a home-graph screen: one item per route, the selected one highlighted.
@Composable
fun NavigationBarComposable(routes: Array<TabBarRoute>, selectedRoute: String, onRoute: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // first throws NoSuchElementException when no tab has selectedRoute, so this bar must only
        // be shown for routes listed in TabBarRoute. The result of RcbTabBarContent is invoked at
        // once inside this Row.
        RcbTabBarContent(routes, routes.first { it.route == selectedRoute }, onRoute, spring()).invoke()
    }
}

// A tab: its icon, and under it its label, which fades in when the tab is selected.
@Composable
fun BottomBarItem(
    icon: @Composable () -> Unit,
    label: @Composable BoxScope.() -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    animationSpec: SpringSpec<Float>,
    modifier: Modifier = Modifier,
) {
    // An unselected label stays at 60% opacity and is never fully hidden. The caller's spring
    // drives both directions of the change.
    val labelAlpha by animateFloatAsState(if (selected) 1f else 0.6f, animationSpec, label = "TabBar Label")
    // clickable comes before padding, so the 16 dp and 4 dp padding is part of the touch area.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        // Only the label box gets the alpha, so the icon above it stays fully opaque whatever the
        // selection.
        Box(modifier = Modifier.alpha(labelAlpha), content = label)
    }
}

/**
 * Reading color.value here makes the tint recompose whenever the State changes, so an animated
 * color can drive it.
 */
@Composable
fun icon(tab: TabBarRoute, description: String, color: State<Color>) {
    Icon(tab.icon, description, tint = color.value)
}

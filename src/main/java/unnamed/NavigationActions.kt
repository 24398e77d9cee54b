/*
 * Wraps a NavHostController with route-building helpers that all act on that one controller.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * High-level navigation actions.
 */
@Stable
class NavigationActions(
    val navController: NavHostController
) {
  fun navigateToRoute(route: String) {
    navController.navigate(route)
  }

  fun navigateToRc(
      rcType: Int = -1,
      rcBrand: Long = -1,
      rcId: String = "-1",
      entry: NavBackStackEntry? = null
  ) {
    // A call from an entry that is no longer RESUMED is dropped, such as a second tap while the
    // first navigation is under way. With all defaults the route is rc/-1/-1/-1.
    if (entry==null
        || entry.lifecycle.currentState == Lifecycle.State.RESUMED) {
      navController.navigate("rc/$rcType/$rcBrand/$rcId")
    }
  }

  fun navigateToSearchBrand(rcType: Int) {
    navigateToRoute("search-brand/$rcType")
  }

  fun navigateToWeb(url: String) {
    // Uri.encode escapes slashes and other reserved characters so the whole URL stays one path
    // segment after web/.
    navigateToRoute("web/" + Uri.encode(url))
  }

  // Switches tabs: one copy of each tab's screen, its state saved and restored.
  fun navigateToBottomBarRoute(route: String) {
    // Selecting the tab that is already current does nothing.
    if (route != navController.currentDestination?.route) {
      navController.navigate(route) {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
      }
    }
  }

  fun navigateUp() {
    navController.navigateUp()
  }
}

package unnamed

import androidx.navigation.NavBackStackEntry

/**
 * Switches the home graph to a tab's route.
 */
class RouteNavigator(private val navigationActions: NavigationActions) : (String) -> Unit {
    override fun invoke(route: String) = navigationActions.navigateToBottomBarRoute(route)
}

/**
 * Opens the saved remote with this id: a DIY remote on its own screen, any other on the screen for
 * its type.
 */
class HomeRouteSelector(private val navigationActions: NavigationActions) : (String, NavBackStackEntry) -> Unit {
    override fun invoke(remoteId: String, entry: NavBackStackEntry) {
        val remote = RemoteRepository.holder.getInstance().findRemoteById(remoteId) ?: return
        if (remote.diy_device == DIY_DEVICE) {
            navigationActions.navigateToRoute("rc-diy/$remoteId")
        } else {
            navigationActions.navigateToRc(remote.type, remote.brand_id, remoteId, entry)
        }
    }

    companion object {
        // The diy_device mark SaveDiyRemote gives the remotes it saves.
        const val DIY_DEVICE = 881888188
    }
}

package unnamed

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

class NavHostGraphBuilder(
    private val rcViewModel: NavigationActions,
    private val remoteViewModel: RemoteViewModel
) :
    (NavGraphBuilder) -> Unit {
    /**
     * A nested "home" graph starts at HOME; every other route is registered at the top level.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation(
            startDestination = Screen.HOME.route,
            route = "home"
        ) {
            // One selector and one navigator are built per graph build and shared by both home
            // destinations.
            val routeSelector = HomeRouteSelector(rcViewModel)
            val routeNavigator = RouteNavigator(rcViewModel)
            composable(
                route = Screen.HOME.route,
            ) {
                HomeGraphComposable(
                    modifier = Modifier,
                    navigationActions = routeNavigator,
                    routeSelector = routeSelector,
                )
            }
            composable(
                route = Screen.PROFILE.route
            ) {
                ProfileGraphComposable(
                    navigationActions = routeNavigator,
                    remoteViewModel = remoteViewModel,
                    modifier = Modifier
                )
            }
        }
        // All three segments are read as strings. A URL missing any segment does not match this
        // route.
        composable(
            route = "rc/{rcType}/{rcBrand}/{rcId}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.StringType },
                navArgument("rcBrand") { type = NavType.StringType },
                navArgument("rcId") { type = NavType.StringType },
            )
        ) {
            RcbNavComposable(rcViewModel)
        }
//        自定义遥控
        composable(
            route = "rc-diy/{rcId}",
            arguments = listOf(
                navArgument("rcId") { type = NavType.IntType },
            )
        ) {
            // rcId must parse as an integer, or "rc-diy/…" does not match.
            NavComposableContent(rcViewModel)
        }

        composable(
            route = "add-rc",
        ) {
            RcbAppComposables.DiyRcComposable()
        }

        composable(
            route = "diy-rc",
        ) {
            RcbAppComposables.DiyShortcutRemoteComposable()
        }

        // rcType is integer-typed here but string-typed in the "rc/" route, so callers must format
        // it to suit each route.
        composable(
            route = "add-rc-iptv/{rcType}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
            )
        ) {
            RcbAppComposables.AddRcIptvWizardComposable()
        }

        // 品牌搜索
        composable(
            route = "search-brand/{rcType}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
            )
        ) {
            SearchBrandComposable(
                rcViewModel
            )
        }
        // rcType must be an integer and rcBrand may be any single segment.
        composable(
            route = "search-remote/{rcType}/{rcBrand}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
                navArgument("rcBrand") { type = NavType.StringType },
            )
        ) {
            RcbAppComposables.CybrandRcComposable()
        }

        // 网页
        composable(
            route = "web/{url}",
            arguments = listOf(
                navArgument("url") { type = NavType.StringType }
            )
        ) {
            // The url fills one path segment, so a value containing slashes must be encoded before
            // navigating.
            WebPageRoute(rcViewModel)
        }


    }

}

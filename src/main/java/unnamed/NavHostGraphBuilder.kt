/*
 * Builds the app's navigation graph as a function object that registers routes on a
 * NavGraphBuilder. A nested "home" graph holds the home and profile tabs, which share one
 * RouteNavigator. Top-level routes follow for remote detail, DIY, add, search and web screens.
 * Each route hands its animated scope and back stack entry to a route object's invoke.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

/**
 * Because the class implements (NavGraphBuilder) -> Unit, an instance can be passed wherever such
 * a builder lambda is expected. appConfig may be null and is passed only to the profile tab.
 */
class NavHostGraphBuilder(
    private val navigationActions: NavigationActions,
    private val appConfig: RcbAppConfig?
) :
    (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Navigating to "home" opens the HOME tab first.
        builder.navigation(
            startDestination = TabBarRoute.HOME.route,
            route = "home"
        ) {
            // Both objects are created once each time invoke runs, not on every recomposition.
            val routeSelector = HomeRouteSelector(navigationActions)
            val routeNavigator = RouteNavigator(navigationActions)
            composable(
                route = TabBarRoute.HOME.route,
            ) {
                HomeGraphComposable(
                    Modifier,
                    routeNavigator,
                    routeSelector,
                ).invoke(this, it, currentComposer, 0)
            }
            composable(
                route = TabBarRoute.PROFILE.route
            ) {
                // The profile tab gets the same routeNavigator instance as the home tab.
                ProfileGraphComposable(
                    onNavigateToTabBarRoute = routeNavigator,
                    appConfig = appConfig,
                    modifier = Modifier
                )
            }
        }
        // The other screens show the app's messages in their own scaffold (RcbMessagesScaffold).
        // The type and brand segments must parse as numbers. A URL missing any segment does not
        // match this route.
        builder.composable(
            route = "rc/{rcType}/{rcBrand}/{rcId}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
                navArgument("rcBrand") { type = NavType.LongType },
                navArgument("rcId") { type = NavType.StringType },
            )
        ) {
            RcbMessagesScaffold {
                // The back stack entry carries typed arguments. For example, "rc/1/25/abc" gives
                // rcType=1, rcBrand=25L and rcId="abc".
                RcDetailRoute(navigationActions).invoke(this, it, currentComposer, 0)
            }
        }
//        自定义遥控
        builder.composable(
            route = "rc-diy/{rcId}",
            arguments = listOf(
                navArgument("rcId") { type = NavType.StringType },
            )
        ) {
            RcbMessagesScaffold {
                RcDiyDetailRoute(navigationActions).invoke(this, it, currentComposer, 0)
            }
        }

        builder.composable(
            route = "add-rc",
        ) {
            // This route is not wrapped in RcbMessagesScaffold, unlike its neighbours.
            RcbAppComposables.addRcRoute.invoke(this, it, currentComposer, 0)
        }

        builder.composable(
            route = "diy-rc",
        ) {
            RcbMessagesScaffold {
                RcbAppComposables.diyRemoteRoute.invoke(this, it, currentComposer, 0)
            }
        }

        builder.composable(
            route = "add-rc-iptv/{rcType}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
            )
        ) {
            RcbMessagesScaffold {
                // rcType must parse as an Int; a path like "add-rc-iptv/x" does not match.
                RcbAppComposables.addIptvRoute.invoke(this, it, currentComposer, 0)
            }
        }

        // 品牌搜索
        builder.composable(
            route = "search-brand/{rcType}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
            )
        ) {
            RcbMessagesScaffold {
                // Only navigationActions is passed; the back stack entry is not handed to this
                // composable here.
                SearchBrandComposable(
                    navigationActions
                )
            }
        }
        // rcType and rcBrand must both be numbers.
        builder.composable(
            route = "search-remote/{rcType}/{rcBrand}",
            arguments = listOf(
                navArgument("rcType") { type = NavType.IntType },
                navArgument("rcBrand") { type = NavType.LongType },
            )
        ) {
            RcbMessagesScaffold {
                RcbAppComposables.searchRemoteRoute.invoke(this, it, currentComposer, 0)
            }
        }

        // 网页
        builder.composable(
            route = "web/{url}",
            arguments = listOf(
                navArgument("url") { type = NavType.StringType }
            )
        ) {
            // url fills a single path segment, so a URL containing "/" has to be encoded to match.
            // No RcbMessagesScaffold wraps this route.
            WebPageRoute(navigationActions).invoke(this, it, currentComposer, 0)
        }


    }

}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.ixtetro.remote.entity.Brand
import com.ixtetro.remote.entity.MatchPage
import com.ixtetro.remote.entity.Remote
import com.raltevio.rcb.R

/**
 * The brand search of the route search-brand/{rcType}: the brands of that device type, refreshed
 * from the server when a refresh is due. Searching a brand opens search-remote/{rcType}/{brand};
 * matching it tests the match keys against the server's remotes and saves the first remote that
 * matches.
 */
@Composable
internal fun SearchBrandComposable(navigationActions: NavigationActions) {
    val rcType = remember { navigationActions.navController.currentBackStackEntry?.arguments?.getInt("rcType") ?: 0 }
    val machineType = stringResource(getMachineTypeResId(rcType))
    // Each stored refresh lists the brands again.
    val refreshes = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        BrandListRequest.refreshIfOverdue { _ -> refreshes.intValue++ }
    }
    key(refreshes.intValue) {
        SearchBrand(
            irDeviceType = rcType,
            onMatchBrand = { brand -> matchBrand(rcType, brand, machineType) },
            onSearchRemote = BrandSearchCallback(navigationActions, rcType) as (Brand) -> Unit
        )
    }
}

// The first of the remotes that match is downloaded and saved as "<brand> <device type>" in the
// default room; with none, the no-remote message is shown.
private fun matchBrand(applianceType: Int, brand: Brand, machineType: String) {
    val page = MatchPage().apply {
        appliance_type = applianceType
        brand_id = brand.id
    }
    loadMatchKeys(page, { MessageQueue.postResMessage(R.string.error_no_remote) }, { remotes ->
        val name = BrandRepository.getInstance().displayName(brand) + " " + machineType
        RemoteRepository.downloadRemote(
            remotes[0].id,
            SaveRemoteAction(name, RemoteRepository.holder.getInstance()) as (Int, Remote?) -> Unit
        )
    }, false)
}

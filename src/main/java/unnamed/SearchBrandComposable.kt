package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Brand
import com.ixtetro.remote.entity.MatchPage
import com.ixtetro.remote.entity.Remote
import com.raltevio.rcb.R

/**
 * The brand search of the route search-brand/{rcType}: the brands of that device type, refreshed
 * from the server when a refresh is due. Searching a brand opens search-remote/{rcType}/{brand};
 * matching it tests the match keys: each candidate remote the server gives for the key being
 * tested is shown in its test mode with the bar that asks whether the appliance responded.
 */
@Composable
internal fun SearchBrandComposable(navigationActions: NavigationActions) {
    val rcType = remember { navigationActions.navController.currentBackStackEntry?.arguments?.getInt("rcType") ?: 0 }
    val machineType = stringResource(getMachineTypeResId(rcType))
    // Each stored refresh lists the brands again.
    val refreshes = remember { mutableIntStateOf(0) }
    // While matching: the step and the candidate being tested.
    val testing = remember { mutableStateOf<kotlin.Pair<MatchPage, Remote>?>(null) }
    LaunchedEffect(Unit) {
        BrandListRequest.refreshIfOverdue { _ -> refreshes.intValue++ }
    }
    val shown = testing.value
    if (shown != null) {
        MatchCandidate(shown.first, shown.second, machineType, testing)
    } else key(refreshes.intValue) {
        SearchBrand(
            irDeviceType = rcType,
            onMatchBrand = { brand ->
                val page = MatchPage().apply {
                    appliance_type = rcType
                    brand_id = brand.id
                }
                match(page, testing)
            },
            onSearchRemote = BrandSearchCallback(navigationActions, rcType) as (Brand) -> Unit
        )
    }
}

// The candidate's screen in its test mode above the bar that asks whether the appliance responded.
// "No": the codes of the tested key are marked wrong and the step is asked again. "Yes": the
// remote is saved as "<brand> <device type>" in the default room.
@Composable
private fun MatchCandidate(page: MatchPage, candidate: Remote, machineType: String, testing: MutableState<kotlin.Pair<MatchPage, Remote>?>) {
    val name = BrandRepository.getInstance().brandNameById(page.brand_id) + " " + machineType
    Column(modifier = fillMaxSize) {
        Box(modifier = Modifier.weight(1f)) {
            key(candidate.id) { RcDetail(candidate, { testing.value = null }, isMatching = true) }
        }
        OtherMatchBar(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp), name, onClickNo = {
            val wrongMarks = page.wrongMarks ?: ArrayList()
            findKeyByType(page.next_key, candidate)?.infrareds?.forEach { code ->
                wrongMarks.add(MatchPage.IRMark().apply { key_type = page.next_key; ir_mark = code.ir_mark })
            }
            page.wrongMarks = wrongMarks
            match(page, testing)
        }) {
            RemoteRepository.downloadRemote(candidate.id, SaveRemoteAction(name, RemoteRepository.holder.getInstance()) as (Int, Remote?) -> Unit)
        }
    }
}

// One step of matching: its first candidate is tested next; with none left, the no-remote message
// is shown and the brands again.
private fun match(page: MatchPage, testing: MutableState<kotlin.Pair<MatchPage, Remote>?>) {
    loadMatchKeys(page, {
        testing.value = null
        MessageQueue.postResMessage(R.string.error_no_remote)
    }, { remotes -> testing.value = page to remotes[0] }, false)
}

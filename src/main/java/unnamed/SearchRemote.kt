/*
 * Shows a searchable, paged list of remotes for one appliance type and brand, with two tabs that
 * pick between an official search and a DIY search. Each search or load-more flips searchTrigger,
 * which restarts the LaunchedEffect. That effect reads the shared mutable Page, asks the remote
 * provider, or the local database when offline, and appends the converted results to remotes.
 * Answers from superseded searches are dropped by comparing search numbers. Tapping a row opens a
 * bottom sheet whose second button downloads and saves the selected remote.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Grid4x4
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Page
import com.ixtetro.remote.entity.Remote
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchRemote(
    applianceType: Int,
    brandId: Long,
) {
    // Fetched on every recomposition; it is only used later by the download button in the bottom
    // sheet.
    val repository = RemoteRepository.holder.getInstance()
    val keyword = rememberSaveable { mutableStateOf("") }
    val sheetState = rememberModalBottomSheetState()
    val showSheet = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Results accumulate across pages. Every new keyword search or tab switch resets this to empty
    // before the effect runs again.
    val remotes = remember { mutableStateOf(emptyList<RemoteEntity>()) }
    val machineType = stringResource(getMachineTypeResId(applianceType))
    // A var, because a result callback may overwrite it when it equals "NULL". Recomposition reads
    // it from brandId again, so the overwrite only lasts for the composition that launched the
    // search.
    var brand = BrandRepository.getInstance().brandNameById(brandId)
    val selected = remember { mutableStateOf<RemoteEntity?>(null) }
    // Only its changes matter, not its value: each flip restarts the LaunchedEffect below,
    // cancelling the previous run.
    val searchTrigger = remember { mutableStateOf(false) }
    // Set true when a search starts and cleared one second after an answer arrives. Load-more is
    // ignored while it is true.
    val searching = remember { mutableStateOf(false) }
    val officialTab = remember { mutableStateOf(true) }
    // The Page is mutated in place, so changing its fields never triggers recomposition. Callers
    // must flip searchTrigger to get a new search.
    val page = remember { mutableStateOf(Page()) }
    // The number of the latest search; an answer to an older one is dropped.
    val latestSearch = remember { Ref.IntRef() }
    // These fields are reassigned on every recomposition, so the request always carries the
    // current language and the parameters of this screen.
    page.value.lang = languageIndex()
    page.value.appliance_type = applianceType
    page.value.brand_id = brandId

    // Runs once on first composition with the empty keyword and page 0, then again on every toggle
    // of searchTrigger.
    LaunchedEffect(searchTrigger.value) {
        searching.value = true
        val currentPage = page.value
        // The increment happens inside the effect, so each run gets a fresh number. Example: the
        // user searches (search 1) and then switches tab (search 2) before the answer arrives.
        // When answer 1 comes back, 1 != 2 and it is discarded.
        val search = ++latestSearch.element
        if (officialTab.value) {
            val onResult: (Int, List<Remote>?) -> Unit = onResult@{ _, data ->
                if (search != latestSearch.element) return@onResult
                // Launched in the composition scope rather than the effect scope, so the delayed
                // reset still happens if the effect restarts. During the one-second delay,
                // load-more requests are still blocked.
                coroutineScope.launch {
                    delay(1000)
                    searching.value = false
                }
                // A null or empty list posts the no-remote message on any page, including a later
                // page reached by load-more. The list already shown is left unchanged.
                if (data.orEmpty().isEmpty()) {
                    MessageQueue.postResMessage(R.string.error_no_remote)
                } else {
                    // Each remote's name is overwritten in place with brand plus machine type
                    // before it is wrapped, so every row of one search shows the same label.
                    val remoteEntityList = data.orEmpty().map { remote ->
                        // An unknown brand is resolved from the returned remote
                        if (brand == "NULL") {
                            brand = BrandRepository.getInstance().brandNameById(remote.brand_id)
                        }
                        remote.name = "$brand $machineType"
                        RemoteEntity(remote)
                    }
                    // Appends rather than replaces, which makes page N+1 follow page N in the
                    // list.
                    remotes.value = remotes.value + remoteEntityList
                }
            }
            // Throws if RemoteClientProvider has not been initialised before this screen searches.
            val client = (RemoteClientProvider.instance
                ?: throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 RemoteClientProvider.init ")).client
            val listener = RemoteSearchListener { status, list -> onResult(status, list) }
            // When offline, the official tab falls back to the local IR database and passes the
            // current Page straight through to it. The listener is then called synchronously.
            if (!NetworkUtils.isAvailable()) {
                listener.onSearchResult(0, client.irDatabase.searchRemotes(currentPage, false, true))
            } else {
                // A first-page request resets the shared invalidIndex in RemoteSearchRepository
                // before the request is sent.
                if (currentPage.page == 0) {
                    RemoteSearchRepository.invalidIndex = -1
                }
                // The answer comes back through OfficialSearchCallback and RemoteResultCallback to
                // listener.onSearchResult, and from there to onResult above.
                client.remoteProvider.request(
                    "https://developer.ixtetro.com/ir/shtj/remote/search_official",
                    currentPage,
                    OfficialSearchCallback(client, RemoteResultCallback(listener::onSearchResult, 1), null),
                )
            }
        } else {
            // Same result handling as the official branch, including the stale-search check and
            // the delayed reset of searching, but for the DIY search.
            val onResult: (Int, List<Remote>?) -> Unit = onResult@{ _, data ->
                if (search != latestSearch.element) return@onResult
                coroutineScope.launch {
                    delay(1000)
                    searching.value = false
                }
                if (data.orEmpty().isEmpty()) {
                    MessageQueue.postResMessage(R.string.error_no_remote)
                } else {
                    val remoteEntityList = data.orEmpty().map { remote ->
                        if (brand == "NULL") {
                            brand = BrandRepository.getInstance().brandNameById(remote.brand_id)
                        }
                        remote.name = "$brand $machineType"
                        RemoteEntity(remote)
                    }
                    remotes.value = remotes.value + remoteEntityList
                }
            }
            val client = (RemoteClientProvider.instance
                ?: throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 RemoteClientProvider.init ")).client
            val listener = RemoteSearchListener { status, list -> onResult(status, list) }
            if (!NetworkUtils.isAvailable()) {
                // The DIY tab has no offline source. Passing null ends in the no-remote message
                // and clears searching one second later.
                listener.onSearchResult(2, null)
            } else {
                // DiySearchCallback gets a new empty list on each run, so results are not carried
                // between searches here. Accumulation happens only in remotes.
                client.remoteProvider.request(
                    "https://developer.ixtetro.com/ir/shtj/remote/search_diy",
                    currentPage,
                    DiySearchCallback(RemoteResultCallback(listener::onSearchResult, 1), ArrayList<Remote>()),
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
    ) {
        TitleBar(
            showSearch = true,
            searchText = keyword.value,
            onSearchTextChange = { keyword.value = it },
            onSearch = {
                if (keyword.value.isNotBlank()) {
                    // A blank keyword is ignored. Otherwise the list is cleared and paging
                    // restarts at 0 before the effect is retriggered.
                    remotes.value = emptyList()
                    page.value.keyword = keyword.value
                    page.value.page = 0
                    searchTrigger.value = !searchTrigger.value
                }
            },
            onBackClick = {
                val navigationActions = JsonParser.navigationActions
                    ?: throw IllegalStateException("RcbNavController \u8fd8\u6ca1\u88ab\u521d\u59cb\u5316")
                navigationActions.navigateUp()
            },
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor),
        ) {
            Column(
                modifier = Modifier
                    .weight(1F)
                    .clickable {
                        // Tapping a tab searches again at page 0 with whatever keyword is typed,
                        // even a blank one. Tapping the tab that is already active searches again
                        // too.
                        officialTab.value = true
                        remotes.value = emptyList()
                        page.value.keyword = keyword.value
                        page.value.page = 0
                        searchTrigger.value = !searchTrigger.value
                    }
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The active tab's label uses the full primary colour and the other tab's label a
                // faded copy. Only the active tab draws the underline below.
                Text(
                    text = stringResource(R.string.btn_official_lib),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    color = if (officialTab.value) primaryColor() else primaryColor()
                        .copy(alpha = 0.222F),
                )
                if (officialTab.value) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = 64.dp)
                            .padding(top = 8.dp),
                        thickness = 2.dp,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .weight(1F)
                    .clickable {
                        officialTab.value = false
                        remotes.value = emptyList()
                        page.value.keyword = keyword.value
                        page.value.page = 0
                        searchTrigger.value = !searchTrigger.value
                    }
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.btn_user_lib),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    color = if (officialTab.value) primaryColor()
                        .copy(alpha = 0.222F) else primaryColor(),
                )
                if (!officialTab.value) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = 64.dp)
                            .padding(top = 8.dp),
                        thickness = 2.dp,
                    )
                }
            }
        }

        val listState = rememberLazyListState()
        // onLoadMore advances Page.page and retriggers the effect, but only when no search is in
        // progress. The shared searching flag keeps it from requesting the same page twice.
        LoadMoreEffect(
            listState,
            onLoadMore = {
                if (!searching.value) {
                    // Set here as well as in the effect, so a second load-more before the effect
                    // starts is also refused.
                    searching.value = true
                    page.value.page += 1
                    searchTrigger.value = !searchTrigger.value
                }
            },
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            items(remotes.value) { item ->
                RcCard(
                    modifier = Modifier.clickable {
                        selected.value = item
                        showSheet.value = true
                    },
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        // Each row shows the remote's image at size 56 and the name assigned in
                        // onResult.
                        Image(
                            bitmap = RcbLocalImageLoader.loadRemoteImage(item, 56F),
                            contentDescription = null
                        )
                        Text(item.remote.name, modifier = Modifier.weight(1F), style = MaterialTheme.typography.titleLarge)
                    }
                }
            }
            // A trailing item that shows the searching indicator only while a request is pending.
            if (searching.value) {
                item {
                    SearchRemoteIcon()
                }
            }
        }
    }

    // selected is set by the row click before showSheet, so remote normally refers to the tapped
    // row.
    if (showSheet.value) {
        val remote = selected.value?.remote
        ModalBottomSheet(onDismissRequest = { showSheet.value = false }, sheetState = sheetState) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .padding(bottom = 72.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title uses brand as read in this composition, followed by the model. It
                // reads "null" when no remote is selected.
                Text(
                    "$brand $machineType : ${remote?.model}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    // The first button only animates the sheet away and then removes it.
                    Button(
                        onClick = {
                            coroutineScope.launch {
                                sheetState.hide()
                                showSheet.value = false
                            }
                        },
                        modifier = Modifier
                            .weight(1F)
                            .padding(16.dp),
                    ) { onPrimaryIcon(Icons.Outlined.CheckCircle) }
                    // The second button hides the sheet and downloads the selected remote by id.
                    // RemoteSaveLambda receives the brand wrapped in an ObjectRef, the machine
                    // type with a leading space, and the repository. Nothing is downloaded when
                    // remote is null.
                    Button(
                        onClick = {
                            coroutineScope.launch {
                                sheetState.hide()
                                showSheet.value = false
                            }
                            remote?.let { RemoteRepository.downloadRemote(it.id, RemoteSaveLambda(Ref.ObjectRef<String>().apply { element = brand }, " $machineType", repository) as (Int, Remote?) -> Unit) }
                        },
                        modifier = Modifier
                            .weight(1F)
                            .padding(16.dp),
                    ) { onPrimaryIcon(Icons.Outlined.Grid4x4) }
                }
            }
        }
    }
}

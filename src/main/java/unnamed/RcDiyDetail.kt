/*
 * Shows one remote's keys as a grid of tiles, three to a row, and lets the user send, rename or
 * reorder them. The remote is loaded by rcId, and its keys are sorted by their numeric remarks. A
 * tap sends the key's infrared data. The title-bar icon switches sort mode on and off: in sort
 * mode each tile shows a remarks badge, and a tap or a long press opens the digits-only remarks
 * editor. Outside sort mode, a long press opens the name editor. Each gesture sets selectedKey
 * before raising a dialog flag, and the dialogs edit that same Key object and then save the whole
 * remote through DbAccess. If the remote has no keys, the screen navigates back and posts an error
 * message.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SortByAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote

@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun RcDiyDetail(rcId: String, upPress: () -> Unit){
    // These dialog flags use a plain remember, so they survive a change of rcId, while the state
    // below starts over for each remote.
    var showNameEditor by remember { mutableStateOf(false) }
    var showRemarkEditor by remember { mutableStateOf(false) }
    var showSortMenu by remember { mutableStateOf(false) }
    var scope = rememberCoroutineScope()
    // Keyed on rcId, so opening another remote starts from null and an empty list instead of
    // showing the previous remote's keys.
    var remote :Remote? by remember(rcId) { mutableStateOf(null) }
    var selectedKey : Key? by remember(rcId) { mutableStateOf(null) }
    var keys :List<Key> by remember(rcId) { mutableStateOf(listOf()) }
    // Keyed on the selected key's remarks so that after a remark edit the remote is reloaded and
    // the tiles are re-sorted. The edit mutates the key in place, and the recomposition from
    // closing the dialog picks up the new value. Keyed on rcId too, so another remote loads.
    LaunchedEffect(rcId, selectedKey?.remarks){
        remote= RemoteRepository.holder.getInstance().findRemoteById(rcId)
        keys= remote?.keys?:listOf()
        // An empty list covers both a remote that was not found and a remote with no keys, and
        // either case leaves the screen before sorting.
        if (keys.isEmpty()) {
            upPress()
            MessageQueue.postResMessage(R.string.error_no_remote)
            return@LaunchedEffect
        }
        // With remarks "2", null, "1" and "x", the null and "x" keys both count as 0, so the order
        // is null, "x", "1", "2". sortedWith is stable, so tied keys keep their stored order.
        keys  = keys.sortedWith(RemarksComparator<Key>())
    }
    Column (
        fillMaxSize.bg().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ){
        // The icon slot toggles sort mode rather than a search, and that mode changes both tile
        // gestures and the badge.
        TitleBar(
            titleText = remote?.name?:"NULL",
            searchIcon = Icons.Outlined.SortByAlpha,
            searchIconVisible = true,
            onSearch = { showSortMenu = !showSortMenu },
            onBackClick = upPress
        )
        Box(
            fillMaxSize
                .weight(1f)
                .padding(16.dp)
                .padding(bottom = 48.dp),
            contentAlignment = Alignment.Center
        ){
            // Each tile carries weight(1f), so a row splits its width evenly, and a last row with
            // fewer tiles stretches them wider.
            FlowRow(
                fillMaxSize.verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.SpaceBetween,
                maxItemsInEachRow = 3
            ) {
                    keys?.let{
                        it.forEach {
                            Column(
                                Modifier
                                    .padding(horizontal = 2.dp, vertical = 8.dp)
                                    .clip(RoundedCornerShape(15.dp))
                                    .surface()
                                    .weight(1f)
                                    .height(108.dp)
                                    .combinedClickable(
                                        onLongClick = {
                                            selectedKey=it
                                            if (showSortMenu) {
                                                // In sort mode a long press behaves like a tap;
                                                // otherwise it opens the name editor for the same
                                                // key.
                                                showRemarkEditor = true
                                            } else {
                                                showNameEditor = true
                                            }
                                        },
                                        onClick = {
                                            if (showSortMenu) {
                                                selectedKey=it
                                                showRemarkEditor = true
                                            } else {
                                                // Outside sort mode a tap transmits immediately,
                                                // using the screen's coroutine scope, so any send
                                                // work ends when the screen leaves composition.
                                                IrUtils.send(scope, it.infrareds)
                                            }
                                        }
                                    ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ){
                                Box(
                                    fillMaxSize,
                                ){
                                    if (showSortMenu) {
                                        Box(
                                            Modifier
                                                .size(30.dp)
                                                .align(Alignment.TopEnd)
                                                .bg(primaryColor(), RoundedCornerShape(3.dp)),
                                            contentAlignment = Alignment.Center
                                            ){
                                            // A null remark shows as "0", which matches the
                                            // comparator's default, while non-numeric text shows
                                            // as written but sorts as 0.
                                            Text(text = it.remarks?:"0")
                                        }
                                    }
                                    // The key's protocol value doubles as its icon resource id
                                    Icon(
                                        painter = painterResource(if (it.protocol <= 0) R.drawable.ic_placeholder else it.protocol),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .padding(5.dp)
                                            .size(36.dp),
                                        tint = primaryColor(0.8f)
                                    )
                                }
                                Box(
                                    fillMaxSize
                                        .weight(1f)
                                        .bg(primaryColor(0.5f))
                                        .padding(horizontal = 5.dp),
                                    contentAlignment = Alignment.Center
                                ){
                                    // Key is not Compose state, so a changed name shows up through
                                    // the recomposition that closing the dialog triggers.
                                    Text(text = it.name, textAlign= TextAlign.Center, maxLines = 2)
                                }
                            }
                        }
                    }
            }
        }
        // The keys list holds the same Key objects as remote.keys, so setting the name on
        // selectedKey already changes the remote that is then saved.
        InputInfo(
            selectedKey?.name,
            showNameEditor,
            10,
            onDismissRequest = { showNameEditor = false },
            onInputted = { name ->
                showNameEditor = false
                selectedKey?.name = name
                RemoteRepository.holder.getInstance()
                remote?.let { DbAccess.saveRemote(it) }
            }
        )
        // The editor starts at "0" when the remark is null and accepts digits only, so a saved
        // value parses as a number in the comparator.
        InputInfo(
            selectedKey?.remarks?:"0",
            showRemarkEditor,
            1,
            DigitsOnlyTransformation(),
            { showRemarkEditor = false }
        ) { remarks ->
            showRemarkEditor = false
            // Changing remarks restarts the LaunchedEffect above, which loads the remote again and
            // re-sorts the tiles.
            selectedKey?.remarks = remarks
            RemoteRepository.holder.getInstance()
            remote?.let { DbAccess.saveRemote(it) }
        }
    }

}

/*
 * Turns LazyListState changes into callbacks: scroll start and stop, moves of the first visible
 * item, and a call each time the last item comes into view. The callbacks are held through
 * rememberUpdatedState, so effects keyed only on listState keep running across recompositions yet
 * always call the newest lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop

/**
 * Reports whether the list is scrolling, and each change of its first visible item as the previous
 * and the new index.
 */
@Composable
fun ListScrollListener(
    listState: LazyListState,
    onScrollStateChange: (Boolean) -> Unit,
    onFirstVisibleItemChange: (Int, Int) -> Unit
) {
    val scrollChange by rememberUpdatedState(onScrollStateChange)
    val itemChange by rememberUpdatedState(onFirstVisibleItemChange)
    LaunchedEffect(listState) {
        // drop(1) skips the value snapshotFlow emits at once, so only real changes are reported.
        snapshotFlow { listState.isScrollInProgress }.drop(1).collect { scrollChange(it) }
    }
    LaunchedEffect(listState) {
        // Scrolling from index 0 to 3 calls itemChange(0, 3), then previous becomes 3.
        var previous = listState.firstVisibleItemIndex
        snapshotFlow { listState.firstVisibleItemIndex }.drop(1).collect {
            itemChange(previous, it)
            previous = it
        }
    }
}

/**
 * Calls onLoadMore each time the list's last item comes into view.
 */
@Composable
fun LoadMoreEffect(listState: LazyListState, onLoadMore: () -> Unit) {
    val loadMore by rememberUpdatedState(onLoadMore)
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            // With 20 items this is true once the last visible index is 19; an empty list never
            // counts as at the end.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    // Keyed on atEnd, so loadMore runs once each time atEnd turns true; it runs again only after
    // appended items make atEnd false and scrolling brings it back to true.
    LaunchedEffect(atEnd) {
        if (atEnd) loadMore()
    }
}

/**
 * The row shown under the results while a search runs.
 */
@Composable
fun SearchRemoteIcon() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        primaryIcon(Icons.Outlined.Search)
    }
}

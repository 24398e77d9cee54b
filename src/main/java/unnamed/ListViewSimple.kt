/*
 * Renders a lazily composed vertical list of SimpleItem rows, each a 72 dp clickable row with an
 * optional left icon, a title and subtitle column, and an optional right icon. ListViewSimple
 * binds each row's index and item into its four callbacks and hands them to ListViewSimpleItem.
 * The selected flag is forwarded as compact, which removes the row's horizontal padding.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The icon callbacks are nullable so that a null one leaves its icon with no click handling at
 * all. The row callbacks default to no-ops because combinedClickable is always applied to the row.
 */
@Composable
fun ListViewSimple(
    modifier: Modifier = Modifier,
    items: List<SimpleItem> = emptyList(),
    selected: Boolean = false,
    onFirstAction: ((index: Int, item: SimpleItem) -> Unit)? = null,
    onSecondAction: ((index: Int, item: SimpleItem) -> Unit)? = null,
    onThirdAction: (index: Int, item: SimpleItem) -> Unit = { _, _ -> },
    onFourthAction: (index: Int, item: SimpleItem) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        LazyColumn(fillMaxSize) {
            // Each lambda captures this row's index and item, so a tap on the third row's left
            // icon calls onFirstAction(2, items[2]). The `?.let` keeps a null action null instead
            // of wrapping it.
            itemsIndexed(items) { index, item ->
                ListViewSimpleItem(
                    item = item,
                    compact = selected,
                    onLeftIconClick = onFirstAction?.let { action -> { action(index, item) } },
                    onRightIconClick = onSecondAction?.let { action -> { action(index, item) } },
                    onClick = { onThirdAction(index, item) },
                    onLongClick = { onFourthAction(index, item) },
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListViewSimpleItem(
    item: SimpleItem,
    compact: Boolean = false,
    onLeftIconClick: (() -> Unit)? = null,
    onRightIconClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // Padding comes after combinedClickable, so the click and long-click area covers the padded
    // part of the row too. Compact sets the horizontal padding to 0 dp instead of 16 dp.
    Row(
        modifier = fillMaxWidth
            .height(72.dp)
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            )
            .padding(
                horizontal = if (compact) 0.dp else 16.dp,
                vertical = 3.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null leftIconId leaves out the icon entirely, and the text column then starts at the
        // row's edge.
        item.leftIconId?.let {
            primaryIconPainter(
                painter = painterResource(it),
                modifier = Modifier
                    .size(32.dp)
                    .let { mod ->
                        if (onLeftIconClick != null) mod.clickable { onLeftIconClick() }
                        else mod
                    }
            )
        }

        // Weight 1 makes the text column fill the space between the icons. With no title,
        // SpaceBetween pushes the icons to opposite ends of the row.
        item.title?.let { title ->
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
            ) {
                primaryText(
                    text = title,
                    style = MaterialTheme.typography.titleMedium
                )

                // The subtitle is nested inside the title's let, so a subtitle without a title is
                // never drawn.
                item.subTitle?.let { subtitle ->
                    primaryText(
                        text = subtitle,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier
                            .padding(top = 3.dp)
                    )
                }
            }
        }

        // As with the left icon, the clickable is added only when a handler is given. Without it,
        // a tap on the icon falls through to the row's onClick.
        item.rightIconId?.let {
            primaryIconPainter(
                painter = painterResource(it),
                modifier = Modifier
                    .size(32.dp)
                    .let { mod ->
                        if (onRightIconClick != null) mod.clickable { onRightIconClick() }
                        else mod
                    }
            )
        }

    }

}

/*
 * Draws one settings-style list row, 64dp tall and full width, clickable only when a callback is
 * given. An inner weighted row holds an optional leading icon, a title/subtitle column and at most
 * one trailing element. A right-arrow chevron follows the inner row. An optional inset divider is
 * drawn under the row.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun RowItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    color: Color = primaryColor(),
    trailingText: String? = null,
    @DrawableRes imageRes: Int? = null,
    imageVector: ImageVector? = null,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null
) {

    // The 64dp from size cannot widen past the fixed full width set by fillMaxWidth, so in
    // practice it only sets the height.
    val itemModifier = modifier
        .fillMaxWidth()
        .size(64.dp)
        .let { if (onClick != null) it.clickable { onClick() } else it }

    Row(
        modifier = itemModifier.padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            Modifier.fillMaxHeight().weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ){
            // The 12dp spacer sits inside the let, so no gap is left when there is no leading
            // icon.
            iconRes?.let {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "icon",
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.width(12.dp))
            }

            Column(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ){
                title?.let{
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                subtitle?.let{
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            // This weighted spacer takes the leftover width and pushes the trailing element to the
            // right edge.
            Spacer(Modifier.weight(1f))
            // Trailing content: text first, then drawable, then vector
            trailingText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium
                )
            } ?: imageRes?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = color
                )
            } ?: imageVector?.let {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = color
                )
            }
        }
        // The chevron is drawn even when onClick is null.
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = color
        )
    }

    // The divider is emitted after the Row, as a sibling in the caller's layout, and is inset 16dp
    // on each side.
    if (showDivider) HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp)
    )

}

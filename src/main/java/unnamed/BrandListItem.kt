/*
 * Draws one tappable brand row with a display name over a secondary name, followed by a divider.
 * The primary text comes from the BrandRepository singleton. The secondary text is the English
 * name, or the pinyin when there is no English name. Both lines are cut to a single line with an
 * ellipsis.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Brand

@Composable
fun BrandListItem(
    brand: Brand,
    onBrandClick: (Brand) -> Unit,
    textColor: androidx.compose.ui.graphics.Color
) {
    // clickable comes before padding, so taps on the padding also reach onBrandClick. The height
    // of 48dp applies inside the padding, so the row is 64dp tall in all (8 + 48 + 8).
    Column(
        modifier = Modifier
            .clickable { onBrandClick(brand) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The title goes through BrandRepository.getInstance().displayName rather than a field of
        // brand.
        Text(
            text = BrandRepository.getInstance().displayName(brand),
            style = MaterialTheme.typography.titleMedium,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(2.dp))
        // If brand_en is "" or null, pinyin is shown instead. In that case pinyin must be
        // non-null, or the !! throws.
        Text(
            text = (if (!brand.brand_en.isNullOrEmpty()) brand.brand_en else brand.pinyin)!!,
            style = MaterialTheme.typography.labelSmall,
            color = textColor.copy(alpha = 0.8f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // The divider sits outside the Column, so it is not part of the tap target.
    HorizontalDivider()
}

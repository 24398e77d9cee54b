/*
 * Renders one clickable row of a lazy list whose text comes from the brand, city or provider list
 * chosen by tabState. The class holds the shared list, tab, index and selection-key states. It
 * passes them, with the row index and any provider found for that row, to a TvProviderRemoteLoader
 * used as the row's click handler.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtetro.tv.entity.City
import com.ixtetro.tv.entity.TvProvider
import kotlin.jvm.internal.Ref

class AddIptvListItem(
    private val tabState: MutableIntState,
    private val brandsState: MutableState<List<BrandEntity>>,
    private val citiesState: MutableState<List<City>>,
    private val providersState: MutableState<List<TvProvider>>,
    private val selectedIndex: Int,
    private val onSelect: CityResponseProcessor,
    private val brandIndexState: MutableIntState,
    private val cityIndexState: MutableIntState,
    private val providerIndexState: MutableIntState,
    private val selectionKeyState: MutableLongState
    ) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The provider goes into a mutable holder so that the click handler built below gets the
        // same holder. It stays empty on tabs 1 and 2, and when index is past the provider list.
        val tmpProvider = Ref.ObjectRef<TvProvider?>()
        // Tab 1: brands, 2: cities, 3: providers
        val displayName: String? = when (tabState.intValue) {
            1 -> brandsState.value.getOrNull(index)?.brand?.brand_cn
            2 -> citiesState.value.getOrNull(index)?.city_name
            3 -> {
                tmpProvider.element = providersState.value.getOrNull(index)
                tmpProvider.element?.name
            }

            else -> null
        }

        // An index past the current list, or a tab other than 1 to 3, shows the literal text NULL
        // instead of failing. For example, index 5 on tab 2 with four cities gives getOrNull null,
        // so the row shows NULL.
        val cellText = displayName ?: "NULL"
        // 首项前不加 Divider
        if (index > 0) {
            HorizontalDivider()
        }
        // The row spans the full width. Padding comes after combinedClickable, so the 16 dp of
        // vertical space lies inside the touch target.
        val itemModifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = TvProviderRemoteLoader(
                    index,
                    tmpProvider,
                    selectedIndex,
                    onSelect,
                    brandIndexState,
                    cityIndexState,
                    tabState,
                    providerIndexState,
                    selectionKeyState
                ) as () -> Unit
            )
            .padding(vertical = 16.dp)
        Box(modifier = itemModifier, contentAlignment = Alignment.CenterStart) {
            primaryText(cellText)
        }
    }
}

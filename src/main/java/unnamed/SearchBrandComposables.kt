/*
 * Provides the composable content for a brand search screen. The two button contents show the
 * match and search strings, centred, auto-sized and limited to two lines. brandListContent builds
 * 135 sample brands and renames them from their py values, then sorts them. It then shows a title
 * bar, whose search field and visibility live in remembered state, above a BrandPage that lists
 * the sorted brands with the hot brands in its slot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Brand
import java.util.ArrayList

object SearchBrandComposables {
    /**
     * Written as a RowScope extension so it can be passed as button row content.
     */
    val matchButtonContent: @Composable RowScope.() -> Unit = @Composable {
        onPrimaryText(
            stringResource(id = R.string.btn_match),
            textAlign = TextAlign.Center,
            maxLines = 2,
            autoSize = true
        )
    }

    val searchButtonContent: @Composable RowScope.() -> Unit = @Composable {
        onPrimaryText(
            stringResource(id = R.string.btn_search),
            textAlign = TextAlign.Center,
            maxLines = 2,
            autoSize = true
        )
    }

    val brandListContent: @Composable () -> Unit = @Composable {
        val allBrands = ArrayList<Brand>()
        val hotBrands = ArrayList<Brand>()
        // Walks character codes 65 to 90, the letters A to Z, making five brands for each: 130 in
        // all.
        for (i in 'A'.toInt() until ('Z' + 1).toInt()) {
            for (j in 1..5) {
                val brand = Brand()
                // Letter, then its character code, then the index, e.g. "A651"
                brand.pinyin = "" + i.toChar() + i + j
                brand.setBrand_cn("" + i.toChar())
                brand.setBrand_tw("" + i.toChar())
                allBrands.add(brand)
            }
        }
        // The five extra brands share pinyin "123" and go into both lists, so hotBrands holds the
        // very same objects as allBrands.
        for (i in 1..5) {
            val brand = Brand()
            brand.setPinyin("123")
            brand.setBrand_cn(i.toString())
            brand.setBrand_tw(i.toString())
            allBrands.add(brand)
            hotBrands.add(brand)
        }
        // The map changes each brand in place and returns it, so the renamed names also show up in
        // hotBrands; sortedBy then orders a new list by py.
        val sortedBrands = allBrands.map {
            updateBrandPy(it)
            it.setBrand_cn(it.getPy() + "QAQ")
            it.setBrand_tw(it.getPy() + "QAQ")
            it
        }.sortedBy { it.py }

        // remember keeps these two values across recompositions, while the brand lists above are
        // rebuilt on every one.
        val isSearchBarShown = remember { mutableStateOf(false) }
        val searchKeyword = remember { mutableStateOf("") }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {

            // Typing writes searchKeyword; the search action toggles whether the bar is shown;
            // back does nothing.
            TitleBar(
                showSearch = isSearchBarShown.value,
                searchText = searchKeyword.value,
                onSearchTextChange = {
                    searchKeyword.value = it
                },
                onSearch = {
                    isSearchBarShown.value = !isSearchBarShown.value
                },
                onBackClick = {}
            )
            // The trailing lambda fills BrandPage's slot with the hot brands, drawn by invoking
            // BrandListContent with the current composer.
            BrandPage(sortedBrands, buildLetterList()) {
                BrandListContent(hotBrands).invoke(currentComposer, 0)
            }
        }
    }
}

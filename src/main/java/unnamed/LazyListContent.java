/*
 * Fills a lazy list with as many rows as the count state holds when this block runs. One item
 * renderer is built per run and shared by every row. It receives all the captured states, so a row
 * can read the brand, city or provider list for the current tab and update the selection states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ixtetro.tv.entity.City;
import com.ixtetro.tv.entity.TvProvider;

import java.util.List;

/**
 * Builds the body of the lazy list. The row count comes from the shared count state, and each row
 * is drawn by AddIptvListItem.
 */
public final class LazyListContent extends Lambda implements Function1 {
    public final MutableIntState $selectedTabState;
    public final MutableIntState $itemCountState;
    public final MutableState<List<BrandEntity>> $brandsState;
    public final MutableState<List<City>> $citiesState;
    public final MutableState<List<TvProvider>> $providersState;
    public final MutableIntState $brandIndexState;
    public final MutableIntState $cityIndexState;
    public final MutableLongState $brandIdState;
    public final int $remarkId;
    public final CityResponseProcessor $processor;

    /**
     * The first int is the remark id; the four int states that follow are the count, the selected
     * tab, the brand index and the city index, in that order.
     */
    public LazyListContent(int i, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableLongState mutableLongState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CityResponseProcessor cityResponseProcessor) {
        super(1);
        this.$itemCountState = mutableIntState;
        this.$selectedTabState = mutableIntState2;
        this.$brandsState = mutableState;
        this.$citiesState = mutableState2;
        this.$providersState = mutableState3;
        this.$remarkId = i;
        this.$processor = cityResponseProcessor;
        this.$brandIndexState = mutableIntState3;
        this.$cityIndexState = mutableIntState4;
        this.$brandIdState = mutableLongState;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope lazyListScope = (LazyListScope) o;
        // The count is read only once, so the list asks for exactly this many rows, numbered 0 to
        // count minus 1.
        final int count = this.$itemCountState.getIntValue();
        // The renderer also gets the count state, so its actions can change the row count that
        // this block reads.
        final AddIptvListItem itemContent = new AddIptvListItem(this.$selectedTabState, this.$brandsState, this.$citiesState, this.$providersState, this.$remarkId, this.$processor, this.$brandIndexState, this.$itemCountState, this.$cityIndexState, this.$brandIdState);
        // With no key and no content type, rows are identified by
        // position. The fixed lambda key lets the same group be reused across recompositions.
        lazyListScope.items(count, null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-657379555, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, index, composer, changed) -> {
                    // Passes 0 for the changed flags instead of forwarding the row's own value.
                    itemContent.Content(scope, index, composer, 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}

/*
 * Renders one row of a lazy list for itemsIndexed. It takes the item scope, row index, Composer
 * and change flags, looks up the item at that index, and draws a divider above every row except
 * the first. It then passes the item and four click callbacks to ListViewSimpleItem. Each callback
 * wraps one captured Function2 in an ActionLambda bound to the index and item. Each is remembered
 * in its own replaceable group, so it is rebuilt only when the function, index or item changes.
 * The first two callbacks become null when their function is null; the last two are built from
 * whatever was captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyListItemContent extends Lambda implements Function4 {
    /**
     * The first and second functions may be null, and then the row receives a null callback in
     * their place.
     */
    public final Function2 $onFourthAction;
    public final Function2 $onFirstAction;
    public final Function2 $onSecondAction;
    public final Function2 $onThirdAction;
    public final boolean $selected;
    public final List $items;

    public LazyListItemContent(List list, boolean z, Function2 function2, Function2 function22, Function2 function23, Function2 function24) {
        super(4);
        this.$items = list;
        this.$selected = z;
        this.$onFirstAction = function2;
        this.$onSecondAction = function22;
        this.$onThirdAction = function23;
        this.$onFourthAction = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemsIndexed = (LazyItemScope) obj;
        int i2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i3 = ((Number) obj4).intValue();
        // Bits masked by 14 carry the scope's change state. When the caller left them at 0, the
        // composer is asked: 4 means changed and 2 means unchanged. The index slot (mask 112)
        // works the same way with 32 and 16.
        if ((i3 & 14) == 0) {
            i3 |= composer.changed(itemsIndexed) ? 4 : 2;
        }
        if ((i3 & 112) == 0) {
            i3 |= composer.changed(i2) ? 32 : 16;
        }
        // When the flags match the unchanged pattern 146 under mask 731 and the composer can skip,
        // the previous output is kept and nothing below runs.
        if ((i3 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }
            // The index comes from the lazy list, so it must lie within the captured list, or
            // List.get throws.
            SimpleItem simpleItem = (SimpleItem) this.$items.get(i2);
            // Keeps only the scope and index bits, so the item slot (mask 896) is 0. For example,
            // 0 ^ 384 = 384 > 256, so the item checks below always fall through to
            // composer.changed(simpleItem).
            int dirty = i3 & 112 | i3 & 14;
            composer.startReplaceableGroup(-1891999658);
            // Index 0 gets no divider, and index 1 and up each get one above them.
            if (i2 > 0) {
                ComposeInterop.horizontalDivider(composer, 0);
            }
            composer.endReplaceableGroup();
            boolean selected = this.$selected;
            composer.startReplaceableGroup(-1891999422);
            Function2 onFirstAction = this.$onFirstAction;
            Function0 firstAction;
            if (onFirstAction == null) {
                firstAction = null;
            } else {
                composer.startReplaceableGroup(-1891999357);
                // Worked case: an index flag of 32 gives 32 ^ 48 = 16, which is not above 32, but
                // (dirty & 48) == 32 holds, so the callback is rebuilt. A flag of 16 gives
                // neither, so only a new function instance or a changed item forces a rebuild.
                boolean invalid = composer.changedInstance(onFirstAction)
                        | ((dirty & 112 ^ 48) > 32 && composer.changed(i2) || (dirty & 48) == 32)
                        | ((dirty & 896 ^ 384) > 256 && composer.changed(simpleItem) || (dirty & 384) == 256);
                Object remembered = composer.rememberedValue();
                // The Empty sentinel means this slot has never stored a value, so a callback must
                // be created even when nothing changed.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionLambda(onFirstAction, i2, simpleItem);
                    composer.updateRememberedValue(remembered);
                }
                firstAction = (Function0) remembered;
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1891999210);
            Function2 onSecondAction = this.$onSecondAction;
            Function0 secondAction;
            if (onSecondAction == null) {
                secondAction = null;
            } else {
                composer.startReplaceableGroup(-1891999144);
                boolean invalid = composer.changedInstance(onSecondAction)
                        | ((dirty & 112 ^ 48) > 32 && composer.changed(i2) || (dirty & 48) == 32)
                        | ((dirty & 896 ^ 384) > 256 && composer.changed(simpleItem) || (dirty & 384) == 256);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionLambda(onSecondAction, i2, simpleItem);
                    composer.updateRememberedValue(remembered);
                }
                secondAction = (Function0) remembered;
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1891999001);
            Function2 onThirdAction = this.$onThirdAction;
            // The third and fourth callbacks have no null branch, so their captured functions are
            // wrapped as given.
            boolean changedInstance = composer.changedInstance(onThirdAction);
            int indexBits = dirty & 112 ^ 48;
            boolean indexInvalid = changedInstance | (indexBits > 32 && composer.changed(i2) || (dirty & 48) == 32);
            int itemBits = dirty & 896 ^ 384;
            boolean thirdInvalid = (itemBits > 256 && composer.changed(simpleItem) || (dirty & 384) == 256) | indexInvalid;
            Object thirdRemembered = composer.rememberedValue();
            if (thirdInvalid || thirdRemembered == Composer.Companion.getEmpty()) {
                thirdRemembered = new ActionLambda(onThirdAction, i2, simpleItem);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdAction = (Function0) thirdRemembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1891998889);
            Function2 onFourthAction = this.$onFourthAction;
            boolean fourthInvalid = composer.changedInstance(onFourthAction)
                    | (indexBits > 32 && composer.changed(i2) || (dirty & 48) == 32)
                    | (itemBits > 256 && composer.changed(simpleItem) || (dirty & 384) == 256);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthInvalid || fourthRemembered == Composer.Companion.getEmpty()) {
                fourthRemembered = new ActionLambda(onFourthAction, i2, simpleItem);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            composer.endReplaceableGroup();
            // Shifting dirty right by 6 and masking with 14 moves the item bits into the first
            // parameter's slot. Since dirty never holds bits above 64, and 64 >> 6 = 1 is cleared
            // by & 14, this always passes 0.
            ListViewSimpleKt.ListViewSimpleItem(simpleItem, selected, firstAction, secondAction, thirdAction, fourthAction, composer, dirty >> 6 & 14, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

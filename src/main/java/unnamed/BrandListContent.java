/*
 * Holds a list of Brand. Each time the composer invokes it, it either skips or calls
 * SearchBrandKt.MainBrand with that list, wrapped in trace events when tracing is on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.ixtetro.remote.entity.Brand;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content lambda that shows the captured brand list through MainBrand.
 */
public final class BrandListContent extends Lambda implements Function2 {
    public final List<Brand> $brands;

    /**
     * The list is stored as given, without copying, so later changes to it reach the next
     * composition.
     */
    public BrandListContent(ArrayList list) {
        super(2);
        this.$brands = list;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj1).intValue();
        // Mask 11 covers bits 0, 1 and 3, and only bit 1 may be set among them. For example,
        // changed 2 or 6 can skip, while 3 always runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1775075058, changed, -1,
                    "com.example.rcb.ui.addrc.ComposableSingletons$SearchBrandKt.lambda-3.<anonymous>.<anonymous>.<anonymous> (SearchBrand.kt:537)");
        }
        // Default mask 2 marks the second argument as defaulted, so MainBrand ignores the null
        // passed here.
        SearchBrandKt.MainBrand(this.$brands, null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

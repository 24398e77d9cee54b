/*
 * Holds every argument of one ListViewSimpleItem call so that Compose can run that call again when
 * the item must be recomposed. invoke takes the Composer and an int it discards. It rebuilds the
 * call only from the captured fields, in the constructor's order with the item first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that calls ListViewSimpleItem again with the captured arguments.
 */
public final class ListViewSimpleItemLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0<Unit> onFirst;
    public final Function0<Unit> onSecond;
    public final Function0<Unit> onThird;
    public final Function0<Unit> onFourth;
    /**
     * The changed mask of the first call, kept so the rerun can pass it on.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final SimpleItem state;

    public ListViewSimpleItemLambda(final SimpleItem item, final boolean enabled, final Function0<Unit> onFirst, final Function0<Unit> onSecond, final Function0<Unit> onThird, final Function0<Unit> onFourth, final int changed, final int defaults) {
        super(2);
        this.state = item;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Composer comes from the caller. The int after it is read and dropped, so only the
        // captured fields reach the rerun.
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 0 is set before updateChangedFlags so the rerun is forced rather than skipped.
        // defaultFlags passes through unchanged.
        ListViewSimpleKt.ListViewSimpleItem(state, enabled, onFirst, onSecond, onThird, onFourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Runs the AddIPTV composable again for the same remark id when its scope recomposes, passing the
 * stored changed flags with bit 1 set through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AddIPTVRecomposeBlock extends Lambda implements Function2 {
    public final int $remarkId;
    public final int $$changed;

    public AddIPTVRecomposeBlock(int i, int i2) {
        super(2);
        this.$remarkId = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        AddIPTVKt.AddIPTV(this.$remarkId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

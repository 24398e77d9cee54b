package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AddIPTVRecomposeBlock extends wl implements ah {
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
        return x40.a;
    }
}

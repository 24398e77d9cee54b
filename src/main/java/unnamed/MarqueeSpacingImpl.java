package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    public MarqueeSpacingImpl(float f, int i) {
        this.kind = i;
        this.spacing = f;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int i, int i2) {
        // 按 kind 选择间距的计算方式
        switch (this.kind) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, i, i2);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, i, i2);
        }
    }
}

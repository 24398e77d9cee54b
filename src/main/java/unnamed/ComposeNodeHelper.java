package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Sets a new layout node's measure policy and composition locals, and hands back the setter of its
 * composite key hash.
 */
public final class ComposeNodeHelper {
    public static Function2 applyMeasurePolicyAndLocals(ComposeUiNode.Companion node, Composer updater,
                                                        MeasurePolicy measurePolicy, Composer localsUpdater,
                                                        CompositionLocalMap locals) {
        set(updater, measurePolicy, node.getSetMeasurePolicy());
        set(localsUpdater, locals, node.getSetResolvedCompositionLocals());
        return node.getSetCompositeKeyHash();
    }

    // A node value is written when the node is new or the value changed.
    private static void set(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}

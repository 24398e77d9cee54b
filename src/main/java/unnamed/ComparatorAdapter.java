package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kind 0 orders LayoutNodes and any other kind orders Pairs. Passing the wrong element
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            default:
                return LayoutIntrinsicsKt.a((Pair) obj, (Pair) obj2);
        }
    }
}

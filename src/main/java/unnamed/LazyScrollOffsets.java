package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public final class LazyScrollOffsets {
    public static final float scrollOffsetWithPseudo(LazyLayoutSemanticState lazyLayoutSemanticState) {
        // Adds 100 only while forward scrolling is still possible.
        return lazyLayoutSemanticState.getCanScrollForward() ? lazyLayoutSemanticState.pseudoScrollOffset() + 100 : lazyLayoutSemanticState.pseudoScrollOffset();
    }

    public static final float absoluteScrollOffset(LazyLayoutSemanticState lazyLayoutSemanticState) {
        // Counts each item as 500: index 3 with offset 40 gives 1540.
        return lazyLayoutSemanticState.getFirstVisibleItemScrollOffset() + (lazyLayoutSemanticState.getFirstVisibleItemIndex() * 500);
    }
}

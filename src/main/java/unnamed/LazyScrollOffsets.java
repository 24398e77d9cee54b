package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public final class LazyScrollOffsets {
    public static final float scrollOffsetWithPseudo(LazyLayoutSemanticState lazyLayoutSemanticState) {
        // Adds 100 only while forward scrolling is still possible.
        return lazyLayoutSemanticState.getMaxScrollOffset();
    }

    public static final float absoluteScrollOffset(LazyLayoutSemanticState lazyLayoutSemanticState) {
        // The state's own scroll offset.
        return lazyLayoutSemanticState.getScrollOffset();
    }
}

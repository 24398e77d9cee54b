package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public final class LazyScrollOffsets {
    public static final float maxScrollOffset(LazyLayoutSemanticState lazyLayoutSemanticState) {
        // The state's maximum scroll offset.
        return lazyLayoutSemanticState.getMaxScrollOffset();
    }

    public static final float absoluteScrollOffset(LazyLayoutSemanticState lazyLayoutSemanticState) {
        // The state's own scroll offset.
        return lazyLayoutSemanticState.getScrollOffset();
    }
}

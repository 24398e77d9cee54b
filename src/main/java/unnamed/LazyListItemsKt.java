/*
 * getItemKey returns null for every item info, never reading it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

public final class LazyListItemsKt {
    public static Object getItemKey(LazyListItemInfo lazyListItemInfo) {
        return null;
    }
}

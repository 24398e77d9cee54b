package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policy of a Column whose children start at the start edge, followed by the start of
 * the Layout group (key) that lays the column out.
 */
public final class ColumnPolicies {
    public static MeasurePolicy columnMeasurePolicy(Alignment.Companion alignment, Arrangement.Vertical arrangement,
                                                    Composer composer, int changed, int key) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }
}

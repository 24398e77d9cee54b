/*
 * Routes beginChanges to begin and endChanges to end; begin and end make no calls on the applier
 * they receive.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class ApplierOps {

    public static void begin(Applier applier) {
    }

    public static void end(Applier applier) {
    }

    public static void beginChanges(Applier applier) {
        begin(applier);
    }

    public static void endChanges(Applier applier) {
        end(applier);
    }
}

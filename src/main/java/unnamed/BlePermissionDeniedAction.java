/*
 * Shared no-argument no-op whose invoke returns Unit.INSTANCE; BlePermissionHelper starts with it
 * as its onDenied callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlePermissionDeniedAction extends Lambda implements Function0 {
    public static final BlePermissionDeniedAction INSTANCE = new BlePermissionDeniedAction(0);

    public BlePermissionDeniedAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Shared no-argument no-op whose invoke returns Unit.INSTANCE; BlePermissionHelper starts with it
 * as its onGranted callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlePermissionGrantedAction extends Lambda implements Function0 {
    public static final BlePermissionGrantedAction INSTANCE = new BlePermissionGrantedAction(0);

    public BlePermissionGrantedAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

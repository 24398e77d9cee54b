/*
 * Sets up a multiple-permission request for Bluetooth access on a ComponentActivity and picks the
 * permission names for the running Android version. The constructor registers the launcher in the
 * activity's result registry under a fixed key, with a PermissionResultCallback bound to this
 * helper. Both result callbacks start as shared no-ops, and callers can replace them through the
 * public onGranted and onDenied fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class BlePermissionHelper {
    public final ComponentActivity activity;
    public final ActivityResultLauncher<String[]> launcher;
    public Function0<Unit> onGranted;
    public Function0<Unit> onDenied;

    public BlePermissionHelper(ComponentActivity activity) {
        this.activity = activity;
        this.launcher = activity.getActivityResultRegistry().register("blePermissionsKey", new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 2));

        this.onGranted = BlePermissionGrantedAction.INSTANCE;
        this.onDenied = BlePermissionDeniedAction.INSTANCE;
    }

    public static String[] getRequiredPermissions() {
        ArrayList arrayList = new ArrayList();
        int i = Build.VERSION.SDK_INT;
        // API 31 (S) and newer use the scan and connect permissions. Older versions use BLUETOOTH
        // and BLUETOOTH_ADMIN plus both location permissions, so API 30 yields four names and API
        // 31 yields two.
        if (i >= Build.VERSION_CODES.S) {
            arrayList.add("android.permission.BLUETOOTH_SCAN");
            arrayList.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            arrayList.add("android.permission.BLUETOOTH");
            arrayList.add("android.permission.BLUETOOTH_ADMIN");
        }
        if (i < Build.VERSION_CODES.S) {
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
            arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }
}

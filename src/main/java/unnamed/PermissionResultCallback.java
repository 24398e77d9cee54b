package unnamed;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result of BlePermissionHelper's request: onGranted runs when every permission was granted,
 * onDenied otherwise (a cancelled request grants none). id is the number the helper gives its callback (2).
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BlePermissionHelper helper;
    public final int id;

    public PermissionResultCallback(BlePermissionHelper helper, int id) {
        this.helper = helper;
        this.id = id;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (!result.isEmpty() && !result.containsValue(false)) {
            helper.onGranted.invoke();
        } else {
            helper.onDenied.invoke();
        }
    }
}

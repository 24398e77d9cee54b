/*
 * Bluetooth helpers: one extracts a 16-bit id from a UUID, the other checks for a default adapter
 * plus the bluetooth_le system feature.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.UUID;

public final class BluetoothUtils {
    public static int extractShortUuid(UUID uuid) {
        long mostSignificantBits = uuid.getMostSignificantBits();
        if (uuid.getLeastSignificantBits() != -9223371485494954757L) {
            return -1;
        }
        // A UUID is accepted only when bits 0-31 of the high word equal 4096 and bits 48-63 are 0;
        // e.g. 0x0000180D00001000 yields 0x180D (6157).
        if ((4294967295L & mostSignificantBits) == 4096 && mostSignificantBits >>> 48 == 0) {
            return (int) ((mostSignificantBits >>> 32) & 65535);
        }
        return -1;
    }

    public static boolean hasBluetoothLe(Context context) {
        return BluetoothAdapter.getDefaultAdapter() != null && context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }
}

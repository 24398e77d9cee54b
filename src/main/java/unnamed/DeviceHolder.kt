/*
 * Keeps one process-wide holder of the USB and Bluetooth IR managers plus a BLE flag, with Compose
 * state seeded from each manager's status.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.elnotra.dev.IrBluetoothManager
import com.elnotra.dev.UsbIrManager

class DeviceHolder(
    val device: UsbIrManager,
    val secondaryDevice: IrBluetoothManager,
    val bleSupported: Boolean
) {
    /**
     * Read once at construction; it changes only when some caller sets its value.
     */
    val deviceState = mutableStateOf(device.isConnected())
    val secondaryState = mutableStateOf(secondaryDevice.isReady)
    companion object {
        // Volatile, so the unlocked check sees a fully built holder.
        @Volatile
        var instance: DeviceHolder? = null
            private set

        // Double-checked locking: repeat calls skip the lock and never replace the first holder.
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DeviceHolder(
                            UsbIrManager.getInstance(context),
                            IrBluetoothManager.getInstance(context), BluetoothUtils.hasBluetoothLe(context)
                        )
                    }
                }
            }
        }


    }
}

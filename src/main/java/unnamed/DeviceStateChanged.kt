/*
 * Waits two seconds on the activity's lifecycle scope, then starts a Bluetooth scan.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.raltevio.rcb.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 当设备状态改变时被执行
 */
fun MainActivity.onDeviceStateChanged() {
    lifecycleScope.launch {
        delay(2000)
        startBluetoothScan()
    }
}

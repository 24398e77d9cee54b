/*
 * Sends infrared codes from a list of entries on a background coroutine and pauses 50 ms between
 * entries. Each entry's frequency and data become a pattern that goes to sendData. sendData first
 * tries a Bluetooth device when it is supported and ready, waiting up to 5 s on a shared lock, and
 * then also sends through a USB device or Android's ConsumerIrManager. If the send throws "IR
 * pattern too long", sendDataByFragment splits the pattern and feeds the chunks back through
 * sendData. DeviceHolder and ConsumerIrHolder must be initialized before anything is sent.
 */
package unnamed

import android.hardware.ConsumerIrManager
import android.util.Log
import com.elnotra.dev.IrBluetoothManager
import com.elnotra.dev.UsbIrManager
import com.raltevio.rcb.R
import com.ixtetro.irdnasdk.IrDnaSdkHelper
import com.ixtetro.remote.entity.Infrared
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object IrUtils {

    @JvmStatic
    fun send(scope: CoroutineScope, irs: List<Infrared?>?): Unit {

        // A null or empty list launches nothing and posts "KEY ERROR" instead.
        if (irs != null && irs.isNotEmpty()) {
            // The caller returns at once, and all entries are sent in order on one coroutine.
            scope.launch(Dispatchers.Default) {

                irs.withIndex().forEach { (index, ir) ->
                    if (ir != null) {
                        val freq = ir.freq
                        val data = ir.data
                        if (data != null) {
                            val pattern = IrDnaSdkHelper.b(freq, data)
                            sendData(freq, pattern)
                        }
                        // There is no pause after the last entry, so three non-null entries give
                        // two 50 ms pauses.
                        if (index < irs.size - 1) {
                            delay(50)
                        }
                    }
                }

            }

        } else {
            MessageQueue.postMessage("KEY ERROR")
        }
    }

        /**
         * A null freq or pattern does nothing. A missing holder throws IllegalStateException
         * before the try block, so that exception reaches the caller.
         */
        suspend fun sendData(freq: Int?, pattern: IntArray?) {
            if (freq != null && pattern != null) {
                val provider = DeviceHolder.instance
                    ?: throw IllegalStateException("请先调用 IrDeviceProvider.init ")
                val usb: UsbIrManager = provider.device

                val consumerIr: ConsumerIrManager? = (ConsumerIrHolder.instance
                    ?: throw IllegalStateException("请先调用 IrProvider.init ")).consumerIrManager

                // This flag is set only when the Bluetooth branch is skipped, and any later USB or
                // ConsumerIrManager send clears it; if it stays set, an error message is posted.
                var isIrSent = false

                try {
                    if (provider.bleSupported && provider.secondaryDevice.isReady()) {
                        val bluetooth: IrBluetoothManager = provider.secondaryDevice
                        if (bluetooth.isReady()) {
                            // wait needs the monitor it is called on, which is why it runs inside
                            // this synchronized block. It releases the lock until another thread
                            // notifies it or 5000 ms pass, and answered is reset first under the
                            // same lock.
                            synchronized(IrBluetoothManager.lock) {
                                bluetooth.answered = false

                                if (bluetooth.bleDevice.sendIrData(
                                        freq, pattern, bluetooth
                                    )
                                ) {
                                    try {
                                        (IrBluetoothManager.lock as Object).wait(5000)
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        isIrSent = true
                    }

                    // USB takes precedence over ConsumerIrManager, and either one runs even after
                    // a Bluetooth send.
                    if (usb.isConnected()) {
                        usb.sendIr(freq, pattern)
                        isIrSent = false
                    } else if (consumerIr != null && consumerIr.hasIrEmitter()) {
                        consumerIr.transmit(freq, pattern)
                        isIrSent = false
                    }

                    if (isIrSent) {
                        MessageQueue.postResMessage(R.string.error_no_remote_device)
                    }

                } catch (e: Exception) {
                    // Every exception is printed; only one with exactly the message "IR pattern
                    // too long" is retried in fragments, and all others end the send silently.
                    e.printStackTrace()
                    val message = e.message
                    if ("IR pattern too long".equals(message)) {
                        Log.e("日志", "尝试将信号分片段发送出去")
                        sendDataByFragment(freq, pattern)
                    }
                }
            }
        }

        // Splits the pattern into chunks whose summed durations stay below 2,000,000 and sends them one by one
        suspend fun sendDataByFragment(freq: Int, pattern: IntArray) {
            // sends collects the finished chunks, sendList builds the current one, and total is
            // the sum of its durations.
            val sends = ArrayList<IntArray>()
            val sendList = ArrayList<Int>()
            var total = 0
            pattern.forEach {
                if (total + it < 2000000) {
                    sendList.add(it)
                    total += it
                } else {
                    sends.add(sendList.toIntArray())
                    // After an odd chunk, which ends on an on pulse, this duration is an off one:
                    // it falls in the pause between the chunks, so each chunk starts with an on.
                    val offBetween = sendList.size % 2 == 1
                    sendList.clear()
                    if (!offBetween) sendList.add(it)
                    // The sum is 0 if the split duration was dropped, otherwise it equals that
                    // carried duration.
                    total = sendList.sum()
                }
            }

            if (sendList.isNotEmpty()) {
                sends.add(sendList.toIntArray())
            }

            // Each chunk goes back through sendData. For example, durations 1,500,000, 800,000 and
            // 300,000 split into [1,500,000] and [300,000], the 800,000 off between them.
            sends.forEach { fragment ->
                sendData(freq, fragment)
                // The pause also follows the last chunk.
                delay(50)
            }
        }


}

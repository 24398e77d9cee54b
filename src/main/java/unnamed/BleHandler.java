package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elnotra.dev.BleIrDevice;

/**
 * BleIrDevice's timers on the main looper: message 2 is a transfer's time limit and aborts it,
 * message 1 tells the listener whether the device is ready, and message -1 ends a scan.
 */
public final class BleHandler extends Handler {
    public final BleIrDevice device;

    public BleHandler(BleIrDevice device, Looper looper) {
        super(looper);
        this.device = device;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                device.abort();
                break;
            case 1:
                device.notifyListener();
                break;
            case -1:
                device.stopScan();
                break;
            default:
                break;
        }
    }
}

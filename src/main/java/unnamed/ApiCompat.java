/*
 * Static one-line wrappers that construct or call platform APIs: a JobWorkItem from an Intent, a
 * Typeface.Builder from a FileDescriptor, and a broadcast receiver registration. doNothing has an
 * empty body.
 */
package unnamed;

import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;

import com.raltevio.rcb.MainActivity;
import com.raltevio.rcb.MainActivity.UsbConnectionReceiver;

import java.io.FileDescriptor;

public final class ApiCompat {
    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void doNothing() {
    }

    public static Typeface.Builder createTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    /**
     * Registers with RECEIVER_NOT_EXPORTED, so the receiver is not exported to other apps.
     */
    public static void registerReceiverCompat(MainActivity activity, UsbConnectionReceiver usbConnectionReceiver, IntentFilter filter) {
        activity.registerReceiver(usbConnectionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}

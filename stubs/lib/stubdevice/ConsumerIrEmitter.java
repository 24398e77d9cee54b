// Stand-in for the phone's IR emitter: the platform's consumer IR service, which ConsumerIrManager
// talks to, with the hardware behind it. Registered as the "consumer_ir" service (under
// Robolectric, which has none, through ShadowServiceManager.addBinderService), it makes
// getSystemService("consumer_ir") give a ConsumerIrManager that has an emitter and transmits
// here. Like the platform it refuses a pattern whose durations add up to more than 2,000,000 µs;
// every other transmit is recorded.
package stubdevice;

import android.hardware.IConsumerIrService;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConsumerIrEmitter extends Binder implements IConsumerIrService {
    public static final class Transmit {
        public final int frequency;
        public final int[] pattern;

        Transmit(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    // Every transmit, oldest first.
    public final List<Transmit> transmitted = new CopyOnWriteArrayList<>();

    public ConsumerIrEmitter() {
        attachInterface(this, IConsumerIrService.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        long total = 0;
        for (int slice : pattern) {
            total += slice;
        }
        if (total > 2000000) {
            throw new IllegalArgumentException("IR pattern too long");
        }
        transmitted.add(new Transmit(carrierFrequency, pattern.clone()));
    }

    // One range, as minimum and maximum in Hz.
    @Override
    public int[] getCarrierFrequencies() {
        return new int[] {30000, 60000};
    }
}

/*
 * Holds the process-wide pair of an IrCodeStore and the system ConsumerIrManager.
 * Initializer.initialize builds a store, gives it a fresh local cache and the context, creates the
 * shared static cache if it is absent, and looks up the infrared service. It then publishes one
 * ConsumerIrHolder in the volatile instance field. Once a holder has been published, later calls
 * do not replace it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.HashMap;

@StabilityInferred(parameters = 0)
public final class ConsumerIrHolder {
    /**
     * Volatile, so a thread that sees a non-null value through the unlocked check also sees a
     * fully built holder.
     */
    public static volatile ConsumerIrHolder instance;
    public static final Initializer initializer = new Initializer();
    public final IrCodeStore irState;
    public final ConsumerIrManager consumerIrManager;

    public ConsumerIrHolder(IrCodeStore irState, ConsumerIrManager manager) {
        this.irState = irState;
        this.consumerIrManager = manager;
    }

    public static final class Initializer {
        // Creates the shared instance once, with double-checked locking.
        public final void initialize(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (ConsumerIrHolder.instance == null) {
                synchronized (this) {
                    IrCodeStore irCodeStore = new IrCodeStore();
                    // The static cache is created only once and shared by every store; each store
                    // gets its own local cache on the next line.
                    if (IrCodeStore.globalCache == null) {
                        IrCodeStore.globalCache = new HashMap<>();
                    }
                    irCodeStore.localCache = new HashMap<>();
                    irCodeStore.context = context;
                    ConsumerIrManager systemService = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
                    // Checked again under the lock because another thread may have published a
                    // holder between the first check and entering the synchronized block.
                    if (ConsumerIrHolder.instance == null) {
                        ConsumerIrHolder.instance = new ConsumerIrHolder(irCodeStore, systemService);
                    }
                }
            }
        }
    }
}

package unnamed;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * One Runnable class for several posted jobs. Kind picks which static entry runs, and target must
 * be the class that entry expects.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                RippleHostView.a((RippleHostView) target);
                return;
            case 1:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                return;
            case 2:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 3:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 4:
                CoroutineWorker.a((CoroutineWorker) target);
                return;
            case 5:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) target);
                return;
            // Any kind above 5 casts target to sk. A mismatched pairing therefore throws when run,
            // not when the Runnable is created.
            default:
                ConstraintTrackingWorker.a((sk) target);
                return;
        }
    }
}

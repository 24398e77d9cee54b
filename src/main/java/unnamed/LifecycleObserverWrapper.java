package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

// One observer class serving several call sites, selected by classId.
public final class LifecycleObserverWrapper implements LifecycleEventObserver {
    public final int classId;
    public final Object target;

    public LifecycleObserverWrapper(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                NavController.a((NavController) target, lifecycleOwner, event);
                return;
            case 1:
                SavedStateRegistry.a((SavedStateRegistry) target, lifecycleOwner, event);
                return;
            default:
                {
                    Context context = (Context) target;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(event, "event");
                    if (event == Lifecycle.Event.ON_STOP) {
                        LifecycleStore.getInstance(context).onStop();
                    }
                    return;
                }
        }
    }
}

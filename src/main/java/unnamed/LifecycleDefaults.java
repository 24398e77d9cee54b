/*
 * Default bodies for all six DefaultLifecycleObserver callbacks. Each only checks that the owner
 * is non-null and then returns, so no lifecycle event triggers any work here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDefaults {
    public static void $default$onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        // checkNotNullParameter throws when owner is null, even though nothing reads the owner
        // afterwards.
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void $default$onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void $default$onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void $default$onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void $default$onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void $default$onDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}

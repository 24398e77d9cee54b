/*
 * Lazy holder that treats CoroutineHelpers.INSTANCE as the not-yet-computed marker. The first
 * getValue runs the initializer, stores the result and drops the initializer reference. toString
 * forces no computation. Nothing synchronizes these steps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UnsafeLazyValue<T> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    @Override
    public final T getValue() {
        if (this.value == CoroutineHelpers.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            // Clearing the initializer releases whatever it captured. Later calls never touch it,
            // because value no longer equals the marker.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != CoroutineHelpers.INSTANCE;
    }

    @Override
    public final String toString() {
        String string2 = this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
        return string2;
    }
}

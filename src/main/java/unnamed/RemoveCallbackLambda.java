/*
 * A one-argument function that, whatever Throwable it receives, removes the captured Runnable from
 * the captured Handler. Any pending posts of that Runnable then no longer run.
 */
package unnamed;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackLambda extends Lambda implements Function1 {
    public final Handler $handler;
    public final Runnable $callback;

    public RemoveCallbackLambda(Handler handler, Runnable runnable) {
        super(1);
        this.$handler = handler;
        this.$callback = runnable;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        this.$handler.removeCallbacks(this.$callback);
        return Unit.INSTANCE;
    }
}

/*
 * A disposable-effect result: on dispose it calls the captured one-argument function with
 * Boolean.FALSE and ignores what that function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeEffect implements DisposableEffectResult {
    public final Function1 onDispose;

    public DisposeEffect(final Function1 onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        this.onDispose.invoke(Boolean.FALSE);
    }
}

/*
 * Zero-argument Kotlin function that sets the captured Boolean MutableState to false on each
 * invocation and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class VisibilityResetAction extends Lambda implements Function0 {
	public final MutableState<Boolean> visible;

	public VisibilityResetAction(MutableState<Boolean> state) {
		super(0);
		this.visible = state;
	}

	@Override
	public final Object invoke() {
		// Setting false repeatedly is harmless; the state just stays false.
		this.visible.setValue(false);
		return Unit.INSTANCE;
	}
}

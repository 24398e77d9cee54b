/*
 * Zero-argument action that writes false into the held MutableState each time it runs, so readers
 * of that state recompose when the value changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class SetFalseAction extends Lambda<Object> implements Function0<Object> {
  public final MutableState<Boolean> state;

  public SetFalseAction(MutableState<Boolean> state) {
    super(0);
    this.state = state;
  }

  @Override
  public final Object invoke() {
      this.state.setValue(false);
      return Unit.INSTANCE;
  }
}

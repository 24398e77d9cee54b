package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
  public final AppCompatDialog dialog;
  public final int code;

  public DialogKeyDispatcher(AppCompatDialog dialog, int code) {
      this.code = code;
      this.dialog = dialog;
  }

  @Override
  public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
      return this.dialog.superDispatchKeyEvent(keyEvent);
  }
}

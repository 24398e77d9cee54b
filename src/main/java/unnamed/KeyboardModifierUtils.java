/*
 * Reads the keyboard modifiers tracked globally by WindowInfoImpl's companion and converts them to
 * an int with ComposeInterop.keyboardModifiers; noop does nothing.
 */
package unnamed;

import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;

public final class KeyboardModifierUtils {
    @ExperimentalComposeUiApi
    public static int getKeyboardModifiers(WindowInfo windowInfo) {
        return ComposeInterop.keyboardModifiers(WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue());
    }

    public static void noop() {
    }
}

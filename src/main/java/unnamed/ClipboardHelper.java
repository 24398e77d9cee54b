/*
 * Reports whether the Compose clipboard currently holds text. It gives false when the clipboard
 * text is null or empty.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

public final class ClipboardHelper {
    public static boolean hasText(final ClipboardManager clipboardManager) {
        final CharSequence text = clipboardManager.getText();
        return text != null && text.length() > 0;
    }
}

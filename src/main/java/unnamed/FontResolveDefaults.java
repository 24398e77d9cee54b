/*
 * Fills in defaults for a font resolve call and then passes everything to ComposeInterop.resolve.
 * Each set bit of the mask n2 marks an argument the caller left out.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public final class FontResolveDefaults {
    public static State resolve$default(final FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int i, int n, int n2, final Object o) {
        // A non-null final argument marks a super call with default arguments, which this target
        // rejects.
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // Bit 0x1 clears the family, 0x2 sets normal weight, 0x4 sets the normal style and 0x8
        // turns on all synthesis. For example, n2 = 0x6 keeps the given family and synthesis but
        // resets both weight and style.
        if ((n2 & 0x1) != 0x0) {
            fontFamily = null;
        }
        if ((n2 & 0x2) != 0x0) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        if ((n2 & 0x4) != 0x0) {
            i = ComposeInterop.normalFontStyle();
        }
        if ((n2 & 0x8) != 0x0) {
            n = ComposeInterop.allFontSynthesis();
        }
        return ComposeInterop.resolve(resolver, fontFamily, fontWeight, i, n);
    }
}

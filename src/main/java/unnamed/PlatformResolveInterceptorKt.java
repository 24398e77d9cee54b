/*
 * Default font-resolution interception hooks. Each of the four ignores the interceptor and returns
 * its input unchanged, so family, style, synthesis and weight pass through as requested.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class PlatformResolveInterceptorKt {
    public static FontFamily interceptFontFamily(PlatformResolveInterceptor interceptor, FontFamily fontFamily) {
        return fontFamily;
    }

    /**
     * Style and synthesis are int-encoded values, and the exact number given is returned.
     */
    public static int interceptFontStyle(PlatformResolveInterceptor interceptor, int fontStyle) {
        return fontStyle;
    }

    public static int interceptFontSynthesis(PlatformResolveInterceptor interceptor, int fontSynthesis) {
        return fontSynthesis;
    }

    public static FontWeight interceptFontWeight(PlatformResolveInterceptor interceptor, FontWeight fontWeight) {
        return fontWeight;
    }
}

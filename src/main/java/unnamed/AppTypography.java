/*
 * Builds a Material 3 Typography from twelve explicit text styles, plus one separate caption
 * style, once at class initialization. Each style comes from ComposeInterop.textStyle, given a
 * font size, weight, letter spacing and line height in sp. The same four local variables are
 * reused for every style. The twelve styles are then passed positionally to
 * ComposeInterop.typography in headline, title, body and label order, largest first within each
 * group.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class AppTypography {
	/**
	 * Shared theme typography, assigned exactly once in the static block.
	 */
	public static final Typography typography;
	/**
	 * Style kept outside the Typography set and the smallest and lightest here: 10 sp Light with a
	 * 15 sp line height.
	 */
	public static final TextStyle captionStyle;

	static {
		// The companion is read once and used for every weight lookup below.
		FontWeight.Companion companion = FontWeight.Companion;
		FontWeight weight = companion.getSemiBold();
		long fontSize = TextUnitKt.getSp(32);
		long lineHeight = TextUnitKt.getSp(40);
		long letterSpacing = TextUnitKt.getSp(0);
		// Arguments go in size, weight, letter spacing, line height order. Each block reassigns
		// all four locals before its call, so no value leaks from the previous style.
		TextStyle headlineLarge = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(28);
		lineHeight = TextUnitKt.getSp(36);
		letterSpacing = TextUnitKt.getSp(0);
		TextStyle headlineMedium = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(24);
		lineHeight = TextUnitKt.getSp(32);
		letterSpacing = TextUnitKt.getSp(0);
		TextStyle headlineSmall = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(22);
		lineHeight = TextUnitKt.getSp(28);
		letterSpacing = TextUnitKt.getSp(0);
		TextStyle titleLarge = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(16);
		lineHeight = TextUnitKt.getSp(24);
		letterSpacing = TextUnitKt.getSp(0.15D);
		TextStyle titleMedium = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		// titleSmall is Bold, unlike the SemiBold titleLarge and titleMedium; bodySmall below is
		// Bold too.
		weight = companion.getBold();
		fontSize = TextUnitKt.getSp(14);
		lineHeight = TextUnitKt.getSp(20);
		letterSpacing = TextUnitKt.getSp(0.1D);
		TextStyle titleSmall = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getNormal();
		fontSize = TextUnitKt.getSp(16);
		lineHeight = TextUnitKt.getSp(24);
		letterSpacing = TextUnitKt.getSp(0.15D);
		TextStyle bodyLarge = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		// bodyMedium uses Medium weight while bodyLarge uses Normal.
		weight = companion.getMedium();
		fontSize = TextUnitKt.getSp(14);
		lineHeight = TextUnitKt.getSp(20);
		letterSpacing = TextUnitKt.getSp(0.25D);
		TextStyle bodyMedium = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getBold();
		fontSize = TextUnitKt.getSp(12);
		lineHeight = TextUnitKt.getSp(16);
		letterSpacing = TextUnitKt.getSp(0.4D);
		TextStyle bodySmall = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(14);
		lineHeight = TextUnitKt.getSp(20);
		letterSpacing = TextUnitKt.getSp(0.1D);
		TextStyle labelLarge = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(12);
		lineHeight = TextUnitKt.getSp(16);
		letterSpacing = TextUnitKt.getSp(0.5D);
		TextStyle labelMedium = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		weight = companion.getSemiBold();
		fontSize = TextUnitKt.getSp(11);
		lineHeight = TextUnitKt.getSp(16);
		letterSpacing = TextUnitKt.getSp(0.5D);
		TextStyle labelSmall = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
		// The arguments are positional, so reordering any two silently puts a style in the wrong
		// slot.
		typography = ComposeInterop.typography(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
		weight = companion.getLight();
		fontSize = TextUnitKt.getSp(10);
		lineHeight = TextUnitKt.getSp(15);
		letterSpacing = TextUnitKt.getSp(0.4D);
		// Built after the typography, so callers must use captionStyle directly to get it.
		captionStyle = ComposeInterop.textStyle(fontSize, weight, letterSpacing, lineHeight);
	}
}

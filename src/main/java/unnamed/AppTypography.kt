package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
	// Every style uses the same shape and differs only in size, weight, letter spacing and line
	// height.
	private fun style(weight: FontWeight, fontSize: Int, lineHeight: Int, letterSpacing: Double) =
		TextStyle(fontSize = fontSize.sp, fontWeight = weight, letterSpacing = letterSpacing.sp, lineHeight = lineHeight.sp)

	// The display styles are left at their defaults; only headline, title, body and label styles
	// come from here. titleSmall is Bold while the larger titles are SemiBold, and bodySmall is
	// Bold, heavier than bodyMedium's Medium and bodyLarge's Normal.
	@JvmField
	val typography = Typography(
		headlineLarge = style(FontWeight.SemiBold, 32, 40, 0.0),
		headlineMedium = style(FontWeight.SemiBold, 28, 36, 0.0),
		headlineSmall = style(FontWeight.SemiBold, 24, 32, 0.0),
		titleLarge = style(FontWeight.SemiBold, 22, 28, 0.0),
		titleMedium = style(FontWeight.SemiBold, 16, 24, 0.15),
		titleSmall = style(FontWeight.Bold, 14, 20, 0.1),
		bodyLarge = style(FontWeight.Normal, 16, 24, 0.15),
		bodyMedium = style(FontWeight.Medium, 14, 20, 0.25),
		bodySmall = style(FontWeight.Bold, 12, 16, 0.4),
		labelLarge = style(FontWeight.SemiBold, 14, 20, 0.1),
		labelMedium = style(FontWeight.SemiBold, 12, 16, 0.5),
		labelSmall = style(FontWeight.SemiBold, 11, 16, 0.5),
	)

	// captionStyle is not part of the Typography, so screens must reference it directly.
	@JvmField
	val captionStyle = style(FontWeight.Light, 10, 15, 0.4)
}

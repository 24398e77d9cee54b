/*
 * Builds the app's Material 3 theme from fixed dark and light color schemes made from
 * ColorPalette. A theme composable picks one of the schemes, styles the status bar in a side
 * effect and wraps the content in MaterialTheme with AppTypography. Dynamic wallpaper colors are
 * used only when the caller asks for them on Android 12 or later; otherwise darkTheme picks
 * between the fixed schemes.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The first nineteen arguments are positional, so they must follow the parameter order of
 * darkColorScheme from primary to onSurfaceVariant. Slots that are not passed keep the library
 * defaults.
 */
private val DarkColorScheme: ColorScheme = darkColorScheme(ColorPalette.darkPrimary, ColorPalette.darkOnPrimary,
    ColorPalette.darkPrimaryContainer, ColorPalette.darkOnPrimaryContainer, ColorPalette.darkInversePrimary,
    ColorPalette.darkSecondary, ColorPalette.darkOnSecondary, ColorPalette.darkSecondaryContainer,
    ColorPalette.darkOnSecondaryContainer, ColorPalette.darkTertiary, ColorPalette.darkOnTertiary,
    ColorPalette.darkTertiaryContainer, ColorPalette.darkOnTertiaryContainer, ColorPalette.darkBackground,
    ColorPalette.darkOnBackground, ColorPalette.darkSurface, ColorPalette.darkOnSurface,
    ColorPalette.darkSurfaceVariant, ColorPalette.darkOnSurfaceVariant,
    inverseSurface = ColorPalette.darkInverseSurface,
    inverseOnSurface = ColorPalette.darkInverseOnSurface,
    error = ColorPalette.darkError,
    onError = ColorPalette.darkOnError,
    errorContainer = ColorPalette.darkErrorContainer,
    onErrorContainer = ColorPalette.darkOnErrorContainer,
    outline = ColorPalette.darkOutline
)

/**
 * This is the light counterpart, with the same nineteen positional arguments followed by named
 * ones.
 */
private val LightColorScheme: ColorScheme = lightColorScheme(ColorPalette.lightPrimary, ColorPalette.lightOnPrimary,
    ColorPalette.lightPrimaryContainer, ColorPalette.lightOnPrimaryContainer, ColorPalette.lightInversePrimary,
    ColorPalette.lightSecondary, ColorPalette.lightOnSecondary, ColorPalette.lightSecondaryContainer,
    ColorPalette.lightOnSecondaryContainer, ColorPalette.lightTertiary, ColorPalette.lightOnTertiary,
    ColorPalette.lightTertiaryContainer, ColorPalette.lightOnTertiaryContainer, ColorPalette.lightBackground,
    ColorPalette.lightOnBackground, ColorPalette.lightSurface, ColorPalette.lightOnSurface,
    ColorPalette.lightSurfaceVariant, ColorPalette.lightOnSurfaceVariant,
    inverseSurface = ColorPalette.lightInverseSurface,
    inverseOnSurface = ColorPalette.lightInverseOnSurface,
    error = ColorPalette.lightError,
    onError = ColorPalette.lightOnError,
    errorContainer = ColorPalette.lightErrorContainer,
    onErrorContainer = ColorPalette.lightOnErrorContainer,
    outline = ColorPalette.lightOutline
)

@Composable
fun RemoteControlBeanTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Dynamic schemes need API level S. On an older device, dynamicColor = true falls through
        // to the darkTheme branch and gets a fixed scheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // In edit mode, as in a layout preview, status-bar styling is skipped.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so a change of darkTheme is
        // reapplied. The cast assumes the view's context is an Activity and throws
        // ClassCastException otherwise.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = Color.Transparent.toArgb()
            // A light theme sets this to true, which asks for dark status-bar icons over the
            // transparent bar.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }

    MaterialTheme(colorScheme = colorScheme, typography = AppTypography.typography, content = content)
}

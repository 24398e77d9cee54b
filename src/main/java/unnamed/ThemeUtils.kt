/*
 * Small shared helpers: composable color getters that read the current Material color scheme and
 * the system dark mode, a map from numeric machine types to string resources, a default-locale
 * language code, NaN-checked rounding, and a key lookup on a remote. The color getters and
 * currentResources are composable, so they must be called during composition, where they follow
 * the active theme and configuration. The other functions hold no state and work only from their
 * arguments or the default locale.
 */
@file:JvmName("ThemeUtils")

package unnamed

import android.content.res.Resources
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

val EMPTY_ARRAY: Array<Continuation<*>> = arrayOf()

val byteTable: ByteArray = byteArrayOf(
    -121, -115, -116, -5, -119, 43, 85, 77, 0, 55, 59, 30, 108, -112, -106, 74, 124,
    -70, -16, -98, 28, -32, 63, -89, -51, -53, 112, 6, 102, 88, -115, -115, 58, -122, 49, -84, 44, 125, -70,
    -109, 54, 42, -52, 58, 122, 81, -95, -17, -113, -100, 32, 33, 86, -66, -113, 52, -87, 51, 97, 43, 61, -125,
    -62, -70, 46, -28, 4, -44, -118, 40, 44, -58, -97, 14, -54, 69, -42, 32, -123, -17, 55, 10, -122, -41, -33,
    6, 77, -1, -46, -117, 125, -3, 6, -95, 120, 64, 30, 34, 8, -97, 87, 31, 62, 36, 110, 79, -2, -117, 32, -71,
    -37, -107, 31, -14, -86, 124, 100, 29, 106, 5, -104, -13, -86, -89, 22, -126, 79, 125, -38, -33, 2, 120,
    111, -55, -64, 83, -57, -77, 41, -107, -36, 66, -112, -86
)

/**
 * Runs action on collector with cause passed in. If it returns normally, nothing else happens and
 * cause is not rethrown.
 */
suspend fun <T> runSafely(
    collector: FlowCollector<T>,
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        collector.action(cause)
    } catch (caught: Throwable) {
        // The same-object case is skipped because Throwable.addSuppressed throws
        // IllegalArgumentException when given the throwable itself.
        if (cause != null && cause !== caught) {
            caught.addSuppressed(cause)
        }
        throw caught
    }
}

/**
 * A null alpha returns the scheme's primary as is; otherwise only the alpha is replaced, so 0.7f
 * keeps the hue at 70% opacity.
 */
@JvmName("primaryColor")
@Composable
fun primaryColor(alpha: Float? = null): Color =
    if (alpha == null) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.primary.copy(alpha = alpha)
    }

val backgroundColor: Color
    @Composable
    get() = MaterialTheme.colorScheme.background

val surfaceColor: Color
    @Composable
    get() = MaterialTheme.colorScheme.surface

val onTertiaryColor: Color
    @Composable
    get() = MaterialTheme.colorScheme.onTertiary

/**
 * The palette entry depends on dark mode, but the 80% alpha applies in both themes.
 */
val alertColor: Color
    @Composable
    get() = (if (isSystemInDarkTheme()) ColorPalette.warningDark else ColorPalette.warningLight).copy(alpha = 0.8f)

/**
 * Dark theme uses secondary at full opacity, while light theme uses primary at 70% alpha.
 */
val airAutoColor: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        MaterialTheme.colorScheme.secondary
    } else {
        primaryColor(0.7f)
    }

/**
 * The cool, dry and hot colors are fixed ARGB values that stay opaque in light theme and drop to
 * 70% alpha in dark theme.
 */
val airCoolColor: Color
    @Composable
    get() = Color(0xFF1599FC).let {
        if (isSystemInDarkTheme()) it.copy(alpha = 0.7f) else it
    }

val airDryColor: Color
    @Composable
    get() = Color(0xFF8ECCFA).let {
        if (isSystemInDarkTheme()) it.copy(alpha = 0.7f) else it
    }

val airHotColor: Color
    @Composable
    get() = Color(0xFFF79D10).let {
        if (isSystemInDarkTheme()) it.copy(alpha = 0.7f) else it
    }

val airWindColor: Color
    @Composable
    // Same color in either theme.
    get() = if (isSystemInDarkTheme()) primaryColor() else primaryColor()

/**
 * Codes not listed, such as 0 or 8, fall back to R.string.app_name, and both 1 and 10 give the TV
 * label.
 */
fun getMachineTypeResId(i: Int): Int {
    return when (i) {
        6 -> R.string.machine_type_dvd
        7 -> R.string.machine_type_camera
        5 -> R.string.machine_type_stb
        1 -> R.string.machine_type_tv
        3 -> R.string.machine_type_fan
        2 -> R.string.machine_type_air_conditioner
        4 -> R.string.machine_type_projector
        81 -> R.string.machine_type_ir_switch
        9 -> R.string.machine_type_amplifier
        10 -> R.string.machine_type_tv
        11 -> R.string.machine_type_ottbox
        12 -> R.string.machine_type_water_heater
        13 -> R.string.machine_type_air_cleaner
        14 -> R.string.machine_type_robot_cleaner
        15 -> R.string.machine_type_electric_heater
        16 -> R.string.machine_type_drying_rack
        17 -> R.string.machine_type_curtain
        18 -> R.string.machine_type_humidifier
        19 -> R.string.machine_type_foot_bath
        20 -> R.string.machine_type_smart_toilet
        else -> R.string.app_name
    }
}

@ReadOnlyComposable
@Composable
fun currentResources(): Resources {
    // Reading the configuration makes the caller depend on configuration changes, so it looks up
    // resources again after a locale or orientation change.
    LocalConfiguration.current
    return LocalContext.current.resources
}

/**
 * Picks the language from the first two characters of the default locale string. A zh locale whose
 * string ends with Hant or starts with zh_TW, zh_HK or zh_MO is traditional, and every other zh
 * locale is simplified. For example, zh_TW gives traditional and zh_CN gives simplified.
 */
fun languageIndex(): Int {
    val language: Language
    val locale = Locale.getDefault().toString()
    val substring = locale.substring(0, 2)
    if (substring == "zh") {
        language = if (locale.endsWith("Hans")) {
            Language.SIMPLIFIED_CHINESE
        } else if (locale.endsWith("Hant") || locale.startsWith("zh_TW") || locale.startsWith("zh_HK") || locale.startsWith(
                "zh_MO"
            )
        ) {
            Language.TRADITIONAL_CHINESE
        } else {
            Language.SIMPLIFIED_CHINESE
        }
    } else {
        language = if (substring == "en") {
            Language.English
        } else if (substring == "ko") {
            Language.KOREAN
        } else if (substring == "ja") {
            Language.JAPANESE
        } else if (substring == "it") {
            Language.ITALIAN
        } else if (substring == "de") {
            Language.GERMAN
        } else if (substring == "fr") {
            Language.FRENCH
        } else {
            Language.OTHER
        }
    }
    // Mapped by the enum's ordinal.
    return when (language.ordinal) {
        // Ordinals 3, 4, 6 and 7 are remapped, so ordinal 3 returns 6 and ordinal 7 returns 3, and
        // any ordinal outside 0..7 returns -1.
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 6
        4 -> 7
        5 -> 5
        6 -> 4
        7 -> 3
        else -> {
            -1
        }
    }
}

fun roundDoubleToInt(d: Double): Int {
    return if (d.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    } else {
        // Values outside the Int range are clamped, so 3.0E9 gives Integer.MAX_VALUE. Values
        // inside it round half up through Math.round, so 2.5 gives 3 and -2.5 gives -2.
        if (d > 2.147483647E9) Integer.MAX_VALUE else if (d < -2.147483648E9) Integer.MIN_VALUE else Math.round(
            d
        ).toInt()
    }
}

fun roundFloatToInt(f: Float): Int {
    // Without this check Math.round would return 0 for NaN with no error.
    if (f.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Float) already saturates at the Int bounds, so 1e10f gives Integer.MAX_VALUE.
    return Math.round(f)
}

fun roundDoubleToLong(d: Double): Long {
    if (d.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Double) saturates at the Long bounds in the same way.
    return Math.round(d)
}

fun dropMessage(msg: String) {
    // No-op.
}

fun identityHexString(o: Any): String {
    // Uses the identity hash, so an overridden hashCode does not change the result.
    return Integer.toHexString(System.identityHashCode(o))
}

fun signum(i: Int): Int {
    return if (i < 0) -1 else if (i > 0) 1 else 0
}

/**
 * Built-in types return a fresh Key with only its type set, without reading remote. Other types
 * return the first non-null key in remote's keys with that type, or null when remote or its keys
 * are null or no key matches.
 */
fun findKeyByType(i: Int, remote: Remote?): Key? {
    return if (KeyTypes.builtIn.contains(i)) Key().apply {
        type = i
    } else remote?.keys?.find { it?.type == i }
}

/*
 * Thin top-level wrappers over Compose and Material3 calls; the file-level JvmName puts them all
 * in one ComposeInterop class that Java calls as static methods. Most forward their arguments to
 * one library call and return its result, hold no state of their own and need no call order. The
 * composable ones must run inside a composition, and the Density conversions take the density as
 * an ordinary first argument in place of a receiver scope.
 */
@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose calls for the Java composables: Java can't name Kotlin functions that take inline-class
 * parameters such as Dp.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * Reading value inside a composition subscribes the caller, so a later change to the state
 * recomposes it.
 */
fun colorOf(color: State<Color>): Color = color.value

// HorizontalDivider with its defaults.
@Composable
fun horizontalDivider() = HorizontalDivider()

// Values and calls the copies of Compose internals need. @JvmName gives each a name Java can
// write where Kotlin would mangle it; a value-class parameter or result is its underlying
// Float/Int/Long on the Java side.

@JvmName("zeroSize")
fun zeroSize(): Size = Size.Zero

/**
 * Both coordinates are 0; passed to addPath, it adds the other path unshifted.
 */
@JvmName("zeroOffset")
fun zeroOffset(): Offset = Offset.Zero

@JvmName("normalFontStyle")
fun normalFontStyle(): FontStyle = FontStyle.Normal

/**
 * Lets the font system fake bold and italic when the family lacks those faces.
 */
@JvmName("allFontSynthesis")
fun allFontSynthesis(): FontSynthesis = FontSynthesis.All

/**
 * The returned State's value is the platform typeface for these settings.
 */
@JvmName("resolve")
fun resolve(
    resolver: FontFamily.Resolver,
    fontFamily: FontFamily?,
    fontWeight: FontWeight,
    fontStyle: FontStyle,
    fontSynthesis: FontSynthesis,
): State<Any> = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

/**
 * The value must be a boxed PointerKeyboardModifiers; any other value, null included, makes the
 * cast throw.
 */
@JvmName("keyboardModifiers")
fun keyboardModifiers(value: Any?): PointerKeyboardModifiers = value as PointerKeyboardModifiers

/**
 * Mutates path: the other path's contours are appended after moving them by offset.
 */
@JvmName("addPath")
fun addPath(path: Path, other: Path, offset: Offset) = path.addPath(other, offset)

/**
 * Only valid inside the scope's transform block; a zoom of 1 with zero pan and rotation changes
 * nothing.
 */
@JvmName("transformBy")
fun transformBy(scope: TransformScope, zoomChange: Float, panChange: Offset, rotationChange: Float) =
    scope.transformBy(zoomChange, panChange, rotationChange)

/**
 * Color's own text form, listing its components and colour space.
 */
@JvmName("colorText")
fun colorText(color: Color): String = color.toString()

/**
 * Returning Any boxes the Dp, for Java APIs that take Object rather than a raw float.
 */
@JvmName("boxDp")
fun boxDp(value: Dp): Any = value

// The Density conversions, with the scope (any Density) passed first.

@JvmName("dpToPx")
fun dpToPx(density: Density, value: Dp): Float = with(density) { value.toPx() }

/**
 * Scales by density, then rounds to nearest: 10.4 dp at density 2 is 20.8 px, giving 21.
 */
@JvmName("roundDpToPx")
fun roundDpToPx(density: Density, value: Dp): Int = with(density) { value.roundToPx() }

/**
 * The value must be in sp; at density 2 and font scale 1, 10 sp is 20 px.
 */
@JvmName("spToPx")
fun spToPx(density: Density, value: TextUnit): Float = with(density) { value.toPx() }

@JvmName("roundSpToPx")
fun roundSpToPx(density: Density, value: TextUnit): Int = with(density) { value.roundToPx() }

/**
 * Divides by density: 30 px at density 2 is 15 dp.
 */
@JvmName("intToDp")
fun intToDp(density: Density, value: Int): Dp = with(density) { value.toDp() }

@JvmName("floatToDp")
fun floatToDp(density: Density, value: Float): Dp = with(density) { value.toDp() }

/**
 * Removes density and font scale: 30 px at density 2 and font scale 1 is 15 sp.
 */
@JvmName("intToSp")
fun intToSp(density: Density, value: Int): TextUnit = with(density) { value.toSp() }

@JvmName("floatToSp")
fun floatToSp(density: Density, value: Float): TextUnit = with(density) { value.toSp() }

/**
 * Each edge is scaled: DpRect(0, 0, 10, 20) at density 2 becomes Rect(0, 0, 20, 40).
 */
@JvmName("dpRectToRect")
fun dpRectToRect(density: Density, value: DpRect): Rect = with(density) { value.toRect() }

@JvmName("dpSizeToSize")
fun dpSizeToSize(density: Density, value: DpSize): Size = with(density) { value.toSize() }

@JvmName("sizeToDpSize")
fun sizeToDpSize(density: Density, value: Size): DpSize = with(density) { value.toDpSize() }

@JvmName("dpToSp")
fun dpToSp(density: Density, value: Dp): TextUnit = with(density) { value.toSp() }

@JvmName("spToDp")
fun spToDp(density: Density, value: TextUnit): Dp = with(density) { value.toDp() }
// Material3 Icon in the current content colour.
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) =
    Icon(imageVector, contentDescription)

/**
 * Values in dp: 8f and 4f give 8 dp left and right, 4 dp above and below.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

// The theme's background colour behind the modifier.
@Composable
fun background(modifier: Modifier): Modifier = modifier.bg()

// A layout node's skippable updater, boxed, for the materializer of its modifier.
fun skippableUpdater(composer: Composer): Any =
    SkippableUpdater<Any>(composer)

// A style with this size, weight, letter spacing and line height.
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, weight: FontWeight, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = weight, letterSpacing = letterSpacing, lineHeight = lineHeight)

// The display styles at their defaults, the other styles given.
fun typography(
    headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle,
    titleMedium: TextStyle, titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle,
    labelLarge: TextStyle, labelMedium: TextStyle, labelSmall: TextStyle,
): Typography = Typography(
    headlineLarge = headlineLarge, headlineMedium = headlineMedium, headlineSmall = headlineSmall,
    titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall, bodyLarge = bodyLarge,
    bodyMedium = bodyMedium, bodySmall = bodySmall, labelLarge = labelLarge, labelMedium = labelMedium,
    labelSmall = labelSmall
)

// Icon with its tint given.
@JvmName("tintedIcon")
@Composable
fun tintedIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * Shares its JVM name with the ImageVector overload; the differing first parameter type keeps them
 * apart. Color.Unspecified as tint leaves the painter untinted.
 */
@JvmName("tintedIcon")
@Composable
fun tintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(painter, contentDescription, modifier, tint)

/**
 * Reads the colour scheme of the enclosing MaterialTheme, so it must run in composition.
 */
@Composable
fun onPrimaryColor(): Color = MaterialTheme.colorScheme.onPrimary

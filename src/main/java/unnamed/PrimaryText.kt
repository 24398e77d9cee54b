/*
 * Text composables in theme colours. primaryText does the work, and onPrimaryText and surfaceText
 * only forward to it with another default colour and fewer or the same parameters. With autoSize,
 * each layout that overflows shrinks a remembered scale factor. Writing that scale recomposes the
 * Text and lays it out again, so the loop ends once the text fits or the scale reaches its floor.
 * centerAlign hands Java callers the centred alignment as a nullable value.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

// The centred alignment, boxed for the Java callers.
@JvmName("centerAlign")
fun centerAlign(): TextAlign? = TextAlign.Center

/**
 * Material3 Text in the theme's primary colour. With autoSize the font shrinks until the text fits
 * its lines.
 */
@JvmName("primaryText")
@Composable
fun primaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = primaryColor(),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: Boolean = false,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // An explicit fontSize wins over the style's size. If both are Unspecified, autoSize has
    // nothing to scale and the size passes through unchanged.
    val size = if (fontSize.isSpecified) fontSize else style.fontSize
    // Keyed on text and size, so new text or a new base size starts again at full size. Otherwise
    // the shrunken scale survives recomposition and is not reapplied from 1.
    var scale by remember(text, size) { mutableStateOf(1f) }
    // The caller's onTextLayout still runs after every layout, including the overflowing ones that
    // trigger a shrink.
    Text(
        text, modifier, color, if (size.isSpecified) size * scale else size, fontStyle, fontWeight, fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout = { result ->
            if (autoSize && result.hasVisualOverflow && size.isSpecified && scale > 0.3f) {
                // Example: the scale goes 1, 0.9, 0.81, and so on. At 0.9^11 ≈ 0.314 it is still
                // above 0.3, so it shrinks once more to ≈ 0.282 and stops. That makes at most 12
                // shrinks, so a 20sp size ends near 5.6sp if the text still overflows.
                scale *= 0.9f
            }
            onTextLayout?.invoke(result)
        },
        style = style
    )
}

// primaryText in the theme's onPrimary colour, for text on primary-coloured buttons.
@JvmName("onPrimaryText")
@Composable
fun onPrimaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onPrimary,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: Boolean = false,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = primaryText(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, autoSize, onTextLayout, style
)

// primaryText in the theme's onSurface colour.
@Composable
fun surfaceText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    autoSize: Boolean = false,
    style: TextStyle = LocalTextStyle.current,
) = primaryText(text, modifier, color, textAlign = textAlign, maxLines = maxLines, autoSize = autoSize, style = style)

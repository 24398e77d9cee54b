/*
 * Static helpers that give a PointerInputScope fixed defaults and unit conversions. The extended
 * touch padding is always the zero size from ComposeInterop. Out-of-bounds interception always
 * reads false, because its setter ignores the value, so the update call changes nothing. Each
 * conversion passes the scope and value unchanged to the matching ComposeInterop method, which
 * does the computing.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.DpRect;

// Default implementations of the PointerInputScope members, delegating the density conversions.
public final class PointerInputDefaults {

    /**
     * The padding is returned as a packed long size, and the scope argument is never consulted.
     */
    public static long getExtendedTouchPadding(final PointerInputScope pointerInputScope) {
        return ComposeInterop.zeroSize();
    }

    public static boolean getInterceptOutOfBoundsChildEvents(final PointerInputScope pointerInputScope) {
        return false;
    }

    /**
     * The value is discarded, so getInterceptOutOfBoundsChildEvents still returns false after any
     * call.
     */
    public static void setInterceptOutOfBoundsChildEvents(final PointerInputScope pointerInputScope, final boolean intercept) {
    }

    /**
     * An alias for getExtendedTouchPadding, so the two always return the same zero size.
     */
    public static long extendedTouchPadding(final PointerInputScope pointerInputScope) {
        return getExtendedTouchPadding(pointerInputScope);
    }

    /**
     * An alias that reads the same fixed false.
     */
    public static boolean interceptsOutOfBoundsChildEvents(final PointerInputScope pointerInputScope) {
        return getInterceptOutOfBoundsChildEvents(pointerInputScope);
    }

    /**
     * The sp value arrives packed in a long, the way TextUnit values are carried, and rounding
     * happens in ComposeInterop.
     */
    public static int roundSpToPx(final PointerInputScope pointerInputScope, final long value) {
        return ComposeInterop.roundSpToPx(pointerInputScope, value);
    }

    /**
     * The dp value arrives here as a raw float.
     */
    public static int roundDpToPx(final PointerInputScope pointerInputScope, final float value) {
        return ComposeInterop.roundDpToPx(pointerInputScope, value);
    }

    /**
     * Routes through the setter, which ignores the value.
     */
    public static void updateInterceptOutOfBoundsChildEvents(final PointerInputScope pointerInputScope, final boolean intercept) {
        setInterceptOutOfBoundsChildEvents(pointerInputScope, intercept);
    }

    /**
     * spToDp and dpToSp are the FontScaling conversions. Every other conversion is a Density one,
     * with the scope as the density.
     */
    public static float spToDp(final PointerInputScope pointerInputScope, final long value) {
        return ComposeInterop.spToDp(pointerInputScope, value);
    }

    /**
     * Converts a float pixel count to dp; intToDp below does the same for whole pixels.
     */
    public static float floatToDp(final PointerInputScope pointerInputScope, final float value) {
        return ComposeInterop.floatToDp(pointerInputScope, value);
    }

    public static float intToDp(final PointerInputScope pointerInputScope, final int value) {
        return ComposeInterop.intToDp(pointerInputScope, value);
    }

    /**
     * Size and DpSize both travel as packed longs, so the compiler does not catch one passed in
     * place of the other; only the method name tells them apart.
     */
    public static long sizeToDpSize(final PointerInputScope pointerInputScope, final long value) {
        return ComposeInterop.sizeToDpSize(pointerInputScope, value);
    }

    public static float spToPx(final PointerInputScope pointerInputScope, final long value) {
        return ComposeInterop.spToPx(pointerInputScope, value);
    }

    public static float dpToPx(final PointerInputScope pointerInputScope, final float value) {
        return ComposeInterop.dpToPx(pointerInputScope, value);
    }

    /**
     * The only conversion that takes and returns objects instead of packed primitives.
     */
    public static Rect dpRectToRect(final PointerInputScope pointerInputScope, final DpRect dpRect) {
        return ComposeInterop.dpRectToRect(pointerInputScope, dpRect);
    }

    public static long dpSizeToSize(final PointerInputScope pointerInputScope, final long value) {
        return ComposeInterop.dpSizeToSize(pointerInputScope, value);
    }

    public static long dpToSp(final PointerInputScope pointerInputScope, final float value) {
        return ComposeInterop.dpToSp(pointerInputScope, value);
    }

    /**
     * floatToSp and intToSp take pixel counts and return packed sp values.
     */
    public static long floatToSp(final PointerInputScope pointerInputScope, final float value) {
        return ComposeInterop.floatToSp(pointerInputScope, value);
    }

    public static long intToSp(final PointerInputScope pointerInputScope, final int value) {
        return ComposeInterop.intToSp(pointerInputScope, value);
    }
}

/*
 * Shortcut steps for building vector paths with Compose's PathBuilder, plus a remember helper and
 * two string joins. The build methods start a new builder with moveTo and return it for more
 * steps. The append methods add commands to a given builder, and those that return a List close
 * the subpath and return its node list. Absolute commands (lineTo, horizontalLineTo,
 * verticalLineTo) take coordinates, while Relative ones take offsets from the current point.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathBuilders {
    /**
     * Wraps the scope in a canceller and writes it to the composer's current remembered slot
     * without reading it first, so each call makes a new canceller.
     */
    public static final CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * Example: (2, 3, 10) moves to (2, 3) and draws to (2, 10).
     */
    public static final PathBuilder buildVerticalLine(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        return pathBuilder;
    }

    /**
     * Example: (2, 3, 5, 9) moves to (2, 3), goes to (7, 3), then to (7, 9).
     */
    public static final PathBuilder buildHorizontalVertical(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        return pathBuilder;
    }

    /**
     * Moves to (f, f2), draws to (f3, f4), then draws horizontally to x = f5.
     */
    public static final PathBuilder buildLineHorizontal(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.horizontalLineTo(f5);
        return pathBuilder;
    }

    /**
     * Example: ("w", 12, 'x') gives "w12x"; the int is written in decimal.
     */
    public static final String concatWithChar(String prefix, int i, char c) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Joins the parts in order; for example ("w", 1, "h", 2, "!") gives "w1h2!".
     */
    public static final String concatMixed(String prefix, int i, String middle, int i2, String last) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        sb.append(middle);
        sb.append(i2);
        sb.append(last);
        return sb.toString();
    }

    /**
     * Goes to y = f, then to x = f2, closes the subpath and returns the builder's nodes so far.
     */
    public static final List appendVerticalHorizontalClose(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Offsets f in x, draws to (f2, f3), closes the subpath and returns the nodes.
     */
    public static final List appendHorizontalLineClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Draws +f in x, +f2 in y and +f3 in x, then goes to absolute y = f4, closes the subpath and
     * returns the nodes.
     */
    public static final List appendStepRectClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Same commands as appendHorizontalLineClose, but returns nothing.
     */
    public static final void appendHorizontalLineClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.close();
    }

    /**
     * Draws a relative line by (f, f2), then +f3 in y, then to absolute x = f4; the subpath stays
     * open.
     */
    public static final void appendLineVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Example: (0, 0, 4, 4, 10) moves to the origin, draws to (4, 4), then to (10, 4).
     */
    public static final PathBuilder buildLineHorizontalPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.horizontalLineTo(f5);
        return pathBuilder;
    }

    /**
     * Smooth cubic curve to (f3, f4) with second control point (f, f2); the first control point
     * reflects the previous one. It then closes the subpath and returns the nodes.
     */
    public static final List appendReflectiveCurveClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.reflectiveCurveTo(f, f2, f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Draws +f in x, then to y = f2, then to x = f3, and closes the subpath.
     */
    public static final void appendHorizontalVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.close();
    }

    /**
     * Alternates absolute and relative steps: y = f, +f2 in x, y = f3, +f4 in x.
     */
    public static final void appendVerticalHorizontalSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Starts a new subpath at (f, f2) on the given builder, then goes to y = f3 and x = f4.
     */
    public static final void appendMoveVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Moves to (f, f2), offsets f3 in y, then draws to (f4, f5).
     */
    public static final PathBuilder buildVerticalLineToPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.lineTo(f4, f5);
        return pathBuilder;
    }

    /**
     * Three relative steps: f in x, f2 in y, f3 in x.
     */
    public static final void appendHorizontalVerticalSteps(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    /**
     * Goes to absolute y = f, +f2 in x, +f3 in y, then to absolute x = f4, and closes the subpath.
     */
    public static final void appendVerticalRelativeClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Draws +f in x, then to y = f2, then +f3 in x, then to y = f4, and closes the subpath.
     */
    public static final void appendHorizontalVerticalClosePath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Draws +f in y, a line to (f2, f3), then to x = f4; the subpath stays open.
     */
    public static final void appendVerticalLineCurve(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Draws +f in y, then to x = f2, then to y = f3, then +f4 in x.
     */
    public static final void appendVerticalStepsHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Draws +f in x, a relative line by (f2, f3), then +f4 in x; all steps are offsets.
     */
    public static final void appendHorizontalLineCurve(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Like appendLineVerticalHorizontal, but closes the subpath at the end.
     */
    public static final void appendLineVerticalHorizontalClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath at (f, f2), goes to y = f3, then draws +f4 in x.
     */
    public static final void appendMoveVerticalRelative(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Draws +f in x and closes that subpath, then starts another at (f2, f3) and draws +f4 in x,
     * leaving it open.
     */
    public static final void appendHorizontalCloseMove(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }
}

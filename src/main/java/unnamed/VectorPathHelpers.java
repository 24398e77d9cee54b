/*
 * Shorthand for building vector-icon paths: each helper appends a fixed sequence of PathBuilder
 * commands, where To forms take absolute coordinates and Relative forms take offsets from the
 * current point. Helpers that create a PathBuilder return it for more commands, those returning
 * List close the subpath and return every node accumulated so far, and the rest mutate the builder
 * passed in. A few helpers instead format text, swap a Compose replaceable group around an
 * alignment read, or record an inspector value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.List;

public final class VectorPathHelpers {
    /**
     * e.g. (2,3,10,8,-4) moves to (2,3), goes to (2,10), across to (8,10), then by -4 to (8,6);
     * the path is left open.
     */
    public static PathBuilder buildVerticalHorizontalPath(float startX, float startY, float verticalTarget, float horizontalTarget, float relativeVertical) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineTo(verticalTarget);
        builder.horizontalLineTo(horizontalTarget);
        builder.verticalLineToRelative(relativeVertical);
        return builder;
    }

    /**
     * Steps dx1 across and dy1 down from the current point, then draws to the absolute point
     * before closing back to the subpath start.
     */
    public static void relativeStepLineClose(PathBuilder pathBuilder, float dx1, float dy1, float lineX, float lineY) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.close();
    }

    /**
     * All three coordinates are absolute; close then returns to the last moveTo point.
     */
    public static void horizontalVerticalHorizontalClose(PathBuilder pathBuilder, float hx1, float v1, float hx2) {
        pathBuilder.horizontalLineTo(hx1);
        pathBuilder.verticalLineTo(v1);
        pathBuilder.horizontalLineTo(hx2);
        pathBuilder.close();
    }

    /**
     * Only the horizontal step is relative; the list holds all of the builder's nodes, not just
     * these four.
     */
    public static List verticalRelativeClosedNodes(PathBuilder pathBuilder, float vRel, float hRel, float v2) {
        pathBuilder.verticalLineTo(vRel);
        pathBuilder.horizontalLineToRelative(hRel);
        pathBuilder.verticalLineTo(v2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the current subpath first, so the moveTo starts a separate subpath that is left open.
     */
    public static void closeAndMoveTo(PathBuilder pathBuilder, float h, float v, float horizontal, float vertical) {
        pathBuilder.close();
        pathBuilder.moveTo(h, v);
        pathBuilder.horizontalLineTo(horizontal);
        pathBuilder.verticalLineTo(vertical);
    }

    /**
     * One absolute line, one relative vertical step, one absolute horizontal line, left open.
     */
    public static void lineVerticalRelativeHorizontal(PathBuilder pathBuilder, float startX, float startY, float vRel, float hAbs) {
        pathBuilder.lineTo(startX, startY);
        pathBuilder.verticalLineToRelative(vRel);
        pathBuilder.horizontalLineTo(hAbs);
    }

    /**
     * e.g. (4,2,-4,-2) from (1,1) visits (5,1), (5,3), (1,3) and back to (1,1), an axis-aligned
     * rectangle.
     */
    public static void relativeRectanglePath(PathBuilder pathBuilder, float p1, float p2, float p3, float p4) {
        pathBuilder.horizontalLineToRelative(p1);
        pathBuilder.verticalLineToRelative(p2);
        pathBuilder.horizontalLineToRelative(p3);
        pathBuilder.verticalLineToRelative(p4);
        pathBuilder.close();
    }

    /**
     * Draws to the absolute point, then to horizontalTarget at the same y, then closes.
     */
    public static void lineHorizontalClose(PathBuilder pathBuilder, float startX, float startY, float horizontalTarget) {
        pathBuilder.lineTo(startX, startY);
        pathBuilder.horizontalLineTo(horizontalTarget);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath, steps rh across, then goes to the absolute finalV, leaving it open.
     */
    public static void moveRelativeHorizontalVertical(PathBuilder pathBuilder, float sx, float sy, float rh, float finalV) {
        pathBuilder.moveTo(sx, sy);
        pathBuilder.horizontalLineToRelative(rh);
        pathBuilder.verticalLineTo(finalV);
    }

    /**
     * e.g. (0,0,5,2,3) goes to (0,5), then to (2,8); the new builder is returned open.
     */
    public static PathBuilder moveVerticalRelativeLinePath(float startX, float startY, float dy, float lineDx, float lineDy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(lineDx, lineDy);
        return builder;
    }

    /**
     * Only the horizontal step is relative; the vertical targets are absolute y values.
     */
    public static void verticalHorizontalRelativeClose(PathBuilder pathBuilder, float verticalAbs, float horizontalRel, float verticalFinal) {
        pathBuilder.verticalLineTo(verticalAbs);
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineTo(verticalFinal);
        pathBuilder.close();
    }

    /**
     * Closes after the two steps, so the trailing moveTo begins a new subpath for the caller to
     * continue.
     */
    public static void verticalRelativeCloseMoveTo(PathBuilder pathBuilder, float v1, float h1, float startX2, float startY2) {
        pathBuilder.verticalLineToRelative(v1);
        pathBuilder.horizontalLineTo(h1);
        pathBuilder.close();
        pathBuilder.moveTo(startX2, startY2);
    }

    /**
     * e.g. (1,1,4,0,6) goes to (5,1), then to (0,6); returned open.
     */
    public static PathBuilder moveRelativeHorizontalLinePath(float startX, float startY, float dx, float lineX, float lineY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(lineX, lineY);
        return pathBuilder;
    }

    /**
     * Absolute line, vertical, then horizontal, and close joins back to the subpath start.
     */
    public static void lineVerticalHorizontalClose(PathBuilder pathBuilder, float startX, float startY, float verticalAbs, float horizontalFinal) {
        pathBuilder.lineTo(startX, startY);
        pathBuilder.verticalLineTo(verticalAbs);
        pathBuilder.horizontalLineTo(horizontalFinal);
        pathBuilder.close();
    }

    /**
     * Appends ComposeInterop's text for the color and then suffix to sb in place.
     */
    public static void appendColorText(long color, StringBuilder sb, String suffix) {
        sb.append(ComposeInterop.colorText(color));
        sb.append(suffix);
    }

    /**
     * Only dx is relative; the returned list holds every node the builder has accumulated.
     */
    public static List horizontalZigzagClosedNodes(PathBuilder pathBuilder, float x1, float y1, float dx, float y2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Line to the point, straight vertical to finalY, then close; returns all accumulated nodes.
     */
    public static List lineVerticalCloseNodes(PathBuilder pathBuilder, float startX, float startY, float finalY) {
        pathBuilder.lineTo(startX, startY);
        pathBuilder.verticalLineTo(finalY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * e.g. ("w", 12, "dp") gives a builder holding "w12dp", still open for appends.
     */
    public static StringBuilder concatWithIntSuffix(String prefix, int num, String suffix) {
        return new StringBuilder(prefix).append(num).append(suffix);
    }

    /**
     * All coordinates absolute; the returned list holds every node the builder has so far.
     */
    public static List lineHorizontalVerticalCloseNodes(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Only the first vertical step is relative; the last two targets are absolute.
     */
    public static List verticalRelativeStepNodes(PathBuilder pathBuilder, float vRel, float hAbs, float vFinal) {
        pathBuilder.verticalLineToRelative(vRel);
        pathBuilder.horizontalLineTo(hAbs);
        pathBuilder.verticalLineTo(vFinal);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Horizontal line to hAbs, diagonal line to the point, then close.
     */
    public static void horizontalLineToPointClose(PathBuilder pathBuilder, float hAbs, float startX, float startY) {
        pathBuilder.horizontalLineTo(hAbs);
        pathBuilder.lineTo(startX, startY);
        pathBuilder.close();
    }

    /**
     * Draws vertical, horizontal, then vertical relative steps, taking the three offsets in
     * argument order.
     */
    public static void relativeZigzagVertical(PathBuilder pathBuilder, float hRel1, float vRel, float hRel2) {
        pathBuilder.verticalLineToRelative(hRel1);
        pathBuilder.horizontalLineToRelative(vRel);
        pathBuilder.verticalLineToRelative(hRel2);
    }

    /**
     * e.g. (0,0,3,4,10) goes to (0,3), then (4,3), then (4,10); returned open.
     */
    public static PathBuilder moveVerticalRelativeHorizontalPath(float startX, float startY, float dy, float dx, float finalY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(finalY);
        return builder;
    }

    /**
     * Starts at (m0,m1), steps by (m2,m3), then goes to absolute y m4.
     */
    public static PathBuilder moveLineRelativeVertical(float m0, float m1, float m2, float m3, float m4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(m0, m1);
        pathBuilder.lineToRelative(m2, m3);
        pathBuilder.verticalLineTo(m4);
        return pathBuilder;
    }

    /**
     * Absolute line, then relative vertical and horizontal steps, then close.
     */
    public static void lineRelativeCornerClose(PathBuilder pathBuilder, float lineX, float lineY, float dy, float dx) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
    }

    /**
     * Only the first step is relative; the rest are absolute before closing.
     */
    public static void relativeHorizontalStepClose(PathBuilder pathBuilder, float dx, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * Ends the caller's open replaceable group before reading Center and opens a new one under
     * key, so the caller must have a group open and must end the new one.
     */
    public static Alignment getCenterAlignment(Composer composer, Alignment.Companion companion, int key) {
        composer.endReplaceableGroup();
        Alignment alignment = companion.getCenter();
        composer.startReplaceableGroup(key);
        return alignment;
    }

    /**
     * Stores the value under name as a boxed Dp; the returned sequence comes from info, not from
     * the sequence argument.
     */
    public static ValueElementSequence setInspectorValue(float value, ValueElementSequence sequence, String name, InspectorInfo info) {
        sequence.set(name, ComposeInterop.boxDp(value));
        return info.getProperties();
    }
}

/*
 * Two kinds of static helper. Most append fixed runs of vector-path commands to a Compose
 * PathBuilder. The start* methods create the builder with a moveTo and one leg, and the others
 * extend a builder the caller passes in. Methods that return a List hand back every node recorded
 * so far. The rest build strings or drive a Composer's group stack, where each group or node
 * started must later be ended in matching order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathShapes {
    /**
     * Example from (0,0) with y1=4, dx=3, y2=1, x=6: to (0,4), (3,4), (3,1), then (6,1).
     */
    public static void traceVerticalThenHorizontal(PathBuilder builder, float y1, float dx, float y2, float x) {
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y2);
        builder.horizontalLineTo(x);
    }

    /**
     * Ends at height y; the x reached by the relative diagonal carries through unchanged.
     */
    public static void traceVerticalRelativeLine(PathBuilder builder, float dy1, float dx, float dy2, float y) {
        builder.verticalLineToRelative(dy1);
        builder.lineToRelative(dx, dy2);
        builder.verticalLineTo(y);
    }

    public static void traceHorizontalRelativeLine(PathBuilder builder, float dx1, float dx2, float dy, float x) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy);
        builder.horizontalLineTo(x);
    }

    /**
     * Same commands as closeTrianglePath below, but returns nothing.
     */
    public static void traceClosedTriangle(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
    }

    /**
     * Example (2,2,5): move to (2,2), then line to (7,2).
     */
    public static PathBuilder startHorizontalPath(float x, float y, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static PathBuilder startRelativeLinePath(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * The current replaceable group ends before the one keyed by key starts, so the remembered
     * value read belongs to the new group.
     */
    public static Object rememberedValueAt(Composer composer, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Example: "item" with 3 gives "item3".
     */
    public static String concatWithInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The builder keeps the appended char; message is the text used if the null check on the
     * result fails.
     */
    public static String appendCharAndGet(StringBuilder builder, char c, String message) {
        builder.append(c);
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, message);
        return sb;
    }

    /**
     * Example: a builder holding "a", value 3 and ')' yield "a3)".
     */
    public static String appendIntCharAndGet(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The returned list holds every node recorded so far, not only the one added here.
     */
    public static List closeVerticalRelativePath(PathBuilder builder, float dy) {
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    public static List closeHorizontalVerticalPath(PathBuilder builder, float x, float y) {
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static List closeRelativeLinePath(PathBuilder builder, float dx, float dy, float y) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static List closeTrianglePath(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * content runs first, with the changed flags boxed as an Integer; the group keyed by key
     * starts after it and is left open for the caller to end.
     */
    public static void invokeComposableGroup(int changed, Function3 content, SkippableUpdater updater, Composer composer, int key) {
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    public static void closeVerticalRelativeStep(PathBuilder builder, float dy, float dx, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.close();
    }

    public static void traceHorizontalVerticalRelative(PathBuilder builder, float x, float dy, float dx, float y) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
    }

    /**
     * Ends one replaceable group, the current node and two more groups, in that order, then
     * reports whether composition tracing is active.
     */
    public static boolean endNodeAndCheckTrace(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static PathBuilder startVerticalRelativePath(float x, float y, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        return builder;
    }

    public static List closeHorizontalRelativePath(PathBuilder builder, float dx, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    public static List closeHorizontalLineStep(PathBuilder builder, float dx1, float dx2, float dy, float x) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    /**
     * close draws back to the subpath start before moveTo begins a new subpath at (x1, y).
     */
    public static void closeAndMoveHorizontal(PathBuilder builder, float x1, float y, float x2) {
        builder.close();
        builder.moveTo(x1, y);
        builder.horizontalLineTo(x2);
    }

    public static void traceHorizontalRelativeSteps(PathBuilder builder, float dx1, float dy, float dx2, float y) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y);
    }

    public static void traceLineThenRelativeSteps(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * Example from (0,0) with (2,3,5,0): to (2,3), then (5,0), then close back to (0,0).
     */
    public static List closeRelativeLineTriangle(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.lineToRelative(dx, dy);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    public static void traceHorizontalStepsTwo(PathBuilder builder, float x1, float dy, float x2) {
        builder.horizontalLineTo(x1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x2);
    }

    public static void traceRelativeHorizontalSteps(PathBuilder builder, float dx, float dy1, float x, float dy2) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy2);
    }

    public static void closeAndMoveVertical(PathBuilder builder, float x1, float y, float dy, float x2) {
        builder.close();
        builder.moveTo(x1, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x2);
    }

    /**
     * Relative x legs alternate with absolute y legs: from (1,1) with (2,5,3,0) it reaches (3,1),
     * (3,5), (6,5), then (6,0).
     */
    public static void traceAlternatingSteps(PathBuilder builder, float dx1, float y1, float dx2, float y2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y2);
    }

    public static void traceVerticalFirstSteps(PathBuilder builder, float dy1, float x1, float dy2, float x2) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineTo(x1);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineTo(x2);
    }
}

/*
 * Static shortcuts that append fixed runs of vector-path commands to a Compose PathBuilder, plus a
 * few string and collection helpers. The start* methods and buildClosedRectangle create the
 * builder and begin with moveTo. The other path methods extend a builder the caller passes in.
 * Methods returning a List hand back every node recorded so far. Commands named *To take absolute
 * coordinates; *ToRelative ones offset from the current point.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class PathFactory {
    /**
     * Example from current point (2,3) with y=8, dx1=4, dx2=1, dy=-2: vertical to (2,8), right to
     * (6,8), then diagonal to (7,6).
     */
    public static void traceVerticalHorizontalLine(PathBuilder builder, float y, float dx1, float dx2, float dy) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy);
    }

    /**
     * The diagonal is relative, but the two absolute legs after it make the end point (x, y)
     * whatever dx and dy were.
     */
    public static void traceLineVerticalHorizontal(PathBuilder builder, float dx, float dy, float y, float x) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
    }

    /**
     * Ends at absolute (x, y); the two relative legs only shape the bend before it.
     */
    public static void traceVerticalRelativeHorizontal(PathBuilder builder, float dy, float dx, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.lineTo(x, y);
    }

    /**
     * moveTo starts a new subpath at (x1, y1) without drawing; the two legs then reach (x2, y1)
     * and (x2, y2).
     */
    public static void traceMoveHorizontalVertical(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.moveTo(x1, y1);
        builder.horizontalLineTo(x2);
        builder.verticalLineTo(y2);
    }

    /**
     * Fresh builder whose first node is a move to (x, y); every later command is measured from
     * there.
     */
    public static PathBuilder startMovePath(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    /**
     * Example (0,0,5,8,3): move to (0,0), line to (5,0), diagonal to (8,3).
     */
    public static PathBuilder startHorizontalLinePath(float x1, float y1, float x2, float x3, float y2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y1);
        builder.horizontalLineTo(x2);
        builder.lineTo(x3, y2);
        return builder;
    }

    /**
     * Removes by offset from the end: offset 1 removes the last element, and with size 5 and
     * offset 2 it removes and returns index 3.
     */
    public static Object removeLastN(MutableVector mutableVector, int offset) {
        return mutableVector.removeAt(mutableVector.getSize() - offset);
    }

    /**
     * Example: "ab" and "c" give "abc".
     */
    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text; value 7 with "a", "b", "c" on
     * an empty builder yields "7abc".
     */
    public static String appendIntAndStrings(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * first and second feed only the null checks, each name labelling the exception thrown for its
     * null value; the returned builder holds just text.
     */
    public static StringBuilder requireAndAppend(CharSequence first, String firstName, CharSequence second, String secondName, CharSequence text) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return new StringBuilder().append(text);
    }

    /**
     * The list is fixed to one AndroidExceptionPreHandler. Any throwable while building it is
     * rethrown as ServiceConfigurationError, with the original as its cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Example (0,0,10,5,0): move to (0,0), right to (10,0), down to (10,5), left to (0,5), then
     * close back to (0,0). The figure is a rectangle only when x2 equals x1.
     */
    public static List buildClosedRectangle(float x1, float y, float dx, float dy, float x2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The returned list holds the builder's full node list, including nodes added before this
     * call.
     */
    public static List closeVerticalPath(PathBuilder builder, float y) {
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static List closeRelativeLinePath(PathBuilder builder, float dx, float dy) {
        builder.lineToRelative(dx, dy);
        builder.close();
        return builder.getNodes();
    }

    public static List closeVerticalRelativeLine(PathBuilder builder, float dy1, float dx, float dy2) {
        builder.verticalLineToRelative(dy1);
        builder.lineToRelative(dx, dy2);
        builder.close();
        return builder.getNodes();
    }

    public static void closeRelativeVerticalLine(PathBuilder builder, float dx, float dy, float y) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.close();
    }

    /**
     * Four alternating legs, the last absolute in x, then close draws the final edge back to the
     * subpath start.
     */
    public static void closeStepsPath(PathBuilder builder, float dy1, float dx, float dy2, float x) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineTo(x);
        builder.close();
    }

    /**
     * Example (0,0,4,2,1): move to (0,0), line to (4,0), down to (4,2), back to (1,2); the subpath
     * is left open.
     */
    public static PathBuilder startHorizontalSteps(float x1, float y, float x2, float dy, float x3) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x3);
        return builder;
    }

    public static List closeVerticalLinePath(PathBuilder builder, float dy, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    /**
     * close must come first, so the edge back to the old start is drawn before moveTo opens a new
     * subpath at (x, y1).
     */
    public static void closeAndMoveVerticalSteps(PathBuilder builder, float x, float y1, float y2, float dx) {
        builder.close();
        builder.moveTo(x, y1);
        builder.verticalLineTo(y2);
        builder.horizontalLineToRelative(dx);
    }

    public static void closeHorizontalSteps(PathBuilder builder, float dx1, float dy, float dx2, float y) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y);
        builder.close();
    }

    /**
     * The moveTo after close begins the next subpath, so the caller's next commands start from
     * (x2, y2).
     */
    public static void closeAndMoveTwice(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.horizontalLineTo(x1);
        builder.verticalLineTo(y1);
        builder.close();
        builder.moveTo(x2, y2);
    }

    public static void traceVerticalHorizontalMix(PathBuilder builder, float y, float x, float dy, float dx) {
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
    }

    public static void closeVerticalLineMix(PathBuilder builder, float dy1, float x, float y, float dy2) {
        builder.verticalLineToRelative(dy1);
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy2);
        builder.close();
    }

    public static void closeLineRelativeLine(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.lineTo(x, y);
        builder.lineToRelative(dx, dy);
        builder.close();
    }

    public static void traceHorizontalRelativeMix(PathBuilder builder, float dx1, float dx2, float dy1, float dy2) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy1);
        builder.verticalLineToRelative(dy2);
    }

    public static void traceHorizontalLineMix(PathBuilder builder, float dx, float x, float y1, float y2) {
        builder.horizontalLineToRelative(dx);
        builder.lineTo(x, y1);
        builder.verticalLineTo(y2);
    }

    public static void traceHorizontalVerticalSteps(PathBuilder builder, float x, float dy1, float dx, float dy2) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
    }

    public static void traceVerticalLineHorizontal(PathBuilder builder, float dy, float x, float y, float dx) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
    }
}

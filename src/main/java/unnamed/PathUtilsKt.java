package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.DegreesKt;
import androidx.compose.ui.graphics.Path;

/*
 * This file contains extension functions for [Path].
 */
public final class PathUtilsKt {
  static {
      // Touches the Path companion so it is initialized together with this class.
      Path.Companion companion = Path.Companion;
  }

  public static void arcToRad(Path path, Rect oval, float startAngle, float sweepAngle, boolean forceMoveTo) {
      // Both angles pass through DegreesKt.degrees, which converts radians to degrees, before
      // arcTo. Callers therefore supply radians; addArcDegrees takes degrees to arcTo as they are.
      path.arcTo(oval, DegreesKt.degrees(startAngle), DegreesKt.degrees(sweepAngle), forceMoveTo);
  }

  public static void rewind(Path path) {
      path.reset();
  }

  public static void transform(Path path, float[] floatArray) {
  }

  public static void addArcDegrees(Path path, Rect oval, float startAngle, float sweepAngle, boolean forceMoveTo) {
      path.arcTo(oval, startAngle, sweepAngle, forceMoveTo);
  }

  public static void clearPath(Path path) {
      rewind(path);
  }

  public static void applyPathValues(Path path, float[] floatArray) {
      transform(path, floatArray);
  }

  /**
   * Fills in an omitted offset. Mask bit 2 means offset was left out, so Offset zero is used
   * instead.
   */
  public static void addPath$default(Path path, Path other, long offset, int mask, Object marker) {
      long resolvedOffset;
      // A non-null marker means a super call with defaults, which this target rejects.
      if (marker != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPath-Uv8p0NA");
      } else {
          if ((mask & 2) == 0) {
              resolvedOffset = offset;
          } else {
              resolvedOffset = ComposeInterop.zeroOffset();
          }
          ComposeInterop.addPath(path, other, resolvedOffset);
      }
  }
}

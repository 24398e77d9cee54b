/*
 * Exposes AwaitPointerEventScope operations as static methods that take the scope as an explicit
 * first argument. The timed-run methods ignore timeMillis and invoke the block immediately with
 * the scope and continuation, so whatever the block returns, a value or the suspension marker, is
 * handed straight back; the Copy and Bridge variants each forward one hop toward them.
 * awaitPointerEvent$default resolves the pass from a default mask, and the unit conversions hand
 * the scope and value to ComposeInterop.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

public final class PointerEventScopeKt {
  /*
   * Returns the zero [Size].
   */
  public static long getExtendedTouchPadding(AwaitPointerEventScope $this) {
      return ComposeInterop.zeroSize();
  }

  /**
   * No timeout is applied: timeMillis is never read, so the block either completes or suspends
   * under the caller's continuation with no deadline.
   */
  public static <T> Object executeInScope(AwaitPointerEventScope scope, long timeMillis,
          Function2<? super AwaitPointerEventScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {

      return block.invoke(scope, continuation);
  }

  public static Object executeInScopeCopy(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
      return executeInScope(scope, timeMillis, block, continuation);
  }

  public static Object awaitPointerEvent$default(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation, int mask, Object obj) {
      PointerEventPass pass2;
      // A non-null obj is rejected before the mask is consulted.
      if (obj != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
      }
      // Only bit 1 is examined; when it is set the pass argument is replaced by
      // PointerEventPass.Main, so a mask of 1 with pass Final still awaits on Main.
      if ((mask & 1) != 0) {
          pass2 = PointerEventPass.Main;
      } else {
          pass2 = pass;
      }
      return scope.awaitPointerEvent(pass2, continuation);
  }

  /**
   * Identical to executeInScope: timeMillis is dropped and the block is invoked directly.
   */
  public static <T> Object executeWithinScope(AwaitPointerEventScope scope, long timeMillis,
          Function2<? super AwaitPointerEventScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
      return block.invoke(scope, continuation);
  }

  public static Object executeWithinScopeCopy(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
      return executeWithinScope(scope, timeMillis, block, continuation);
  }

  /**
   * Delegates to getExtendedTouchPadding, so it also yields the zero size.
   */
  public static long getExtendedTouchPaddingBridge(AwaitPointerEventScope $this) {
      return PointerEventScopeKt.getExtendedTouchPadding($this);
  }

  /**
   * This and the following conversions pass their arguments through unchanged; the scale factors
   * and rounding are applied by ComposeInterop.
   */
  public static int roundSpToPx(AwaitPointerEventScope $this, long value) {
      return ComposeInterop.roundSpToPx($this, value);
  }

  public static int roundDpToPx(AwaitPointerEventScope $this, float value) {
      return ComposeInterop.roundDpToPx($this, value);
  }

  public static Rect toRect(AwaitPointerEventScope $this, DpRect dpRect) {
      return ComposeInterop.dpRectToRect($this, dpRect);
  }

  public static long dpSizeToSize(AwaitPointerEventScope $this, long dpSize) {
      return ComposeInterop.dpSizeToSize($this, dpSize);
  }

  public static float floatToDp(AwaitPointerEventScope $this, float value) {
      return ComposeInterop.floatToDp($this, value);
  }

  public static float spToPx(AwaitPointerEventScope $this, long value) {
      return ComposeInterop.spToPx($this, value);
  }

  /**
   * This one and spToDp are the FontScaling conversions, while the rest are Density ones.
   */
  public static long dpToSp(AwaitPointerEventScope $this, float fontScale) {
      return ComposeInterop.dpToSp($this, fontScale);
  }

  public static long intToSp(AwaitPointerEventScope $this, int fontScale) {
      return ComposeInterop.intToSp($this, fontScale);
  }

  public static float spToDp(AwaitPointerEventScope $this, long value) {
      return ComposeInterop.spToDp($this, value);
  }

  public static float intToDp(AwaitPointerEventScope $this, int value) {
      return ComposeInterop.intToDp($this, value);
  }

  public static float dpToPx(AwaitPointerEventScope $this, float value) {
      return ComposeInterop.dpToPx($this, value);
  }

  public static long sizeToDpSize(AwaitPointerEventScope $this, long value) {
      return ComposeInterop.sizeToDpSize($this, value);
  }

  public static long floatToSp(AwaitPointerEventScope $this, float value) {
      return ComposeInterop.floatToSp($this, value);
  }

  /**
   * Chains Bridge to Copy to executeInScope, each passing the same arguments, so the result
   * matches a direct executeInScope call.
   */
  public static Object executeInScopeBridge(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
      return executeInScopeCopy(scope, timeMillis, block, continuation);
  }

  public static Object executeWithinScopeBridge(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
      return executeWithinScopeCopy(scope, timeMillis, block, continuation);
  }
}

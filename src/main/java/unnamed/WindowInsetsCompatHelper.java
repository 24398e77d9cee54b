/*
 * Static wrappers that call Android window-insets methods, fixing some arguments. They set insets
 * on a builder, drive an insets animation controller, set system bar appearance flags, start
 * controlled inset animations, and build WindowInsetsAnimation objects.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class WindowInsetsCompatHelper {
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Alpha is fixed at 1.0 (fully opaque) and the progress fraction at 0.0.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The same value serves as appearance and mask, so only those bits change and other
        // appearance flags are kept.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Duration -1 and a null interpolator are fixed; the types, cancellation signal and
        // listener come from the caller.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int i, Interpolator interpolator, long j) {
        // The duration argument is in milliseconds.
        return new WindowInsetsAnimation(i, interpolator, j);
    }
}

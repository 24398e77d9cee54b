package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * Exposes one of four Rgb functions over the same TransferParameters as a DoubleFunction.
 */
public final class TransferFunction implements DoubleFunction {
    public final int variant;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int i) {
        this.variant = i;
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double d) {
        // Variants 0, 1 and 2 pick m, a and d. Any other value picks k.
        return switch (this.variant) {
            case 0 -> Rgb.m(this.parameters, d);
            case 1 -> Rgb.a(this.parameters, d);
            case 2 -> Rgb.d(this.parameters, d);
            default -> Rgb.k(this.parameters, d);
        };
    }
}

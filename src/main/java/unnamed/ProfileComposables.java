/*
 * Holds two composable lambdas created once at class load, each wrapping a singleton body under a
 * fixed key. The key for icpTextButtonLambda matches the trace key in its body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileComposables {
    public static final ComposableLambda icpTextButtonLambda = ComposableLambdaKt.composableLambdaInstance(857767942, false, IcpTextButtonLambda.INSTANCE);
    public static final ComposableLambda profilePreviewLambda = ComposableLambdaKt.composableLambdaInstance(-48385347, false, ProfilePreviewLambda.INSTANCE);
}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each key here must equal the key its lambda passes to traceEventStart; change both together so
 * traces stay matched.
 */
public final class RcbAppComposables {
    public static final ComposableLambda rcbAppLambda1 = ComposableLambdaKt.composableLambdaInstance(-1234863681, false, RcbAppLambda1.INSTANCE);
    public static final ComposableLambda rcbAppLambda2 = ComposableLambdaKt.composableLambdaInstance(-158310272, false, RcbAppLambda2.INSTANCE);
    public static final ComposableLambda rcbAppLambda3 = ComposableLambdaKt.composableLambdaInstance(918243137, false, RcbAppLambda3.INSTANCE);
    public static final ComposableLambda rcbAppLambda4 = ComposableLambdaKt.composableLambdaInstance(-1223617341, false, RcbAppLambda4.INSTANCE);
}

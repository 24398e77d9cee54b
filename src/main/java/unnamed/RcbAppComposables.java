/*
 * Holds four route lambdas as static fields, each created once by wrapping a shared Function4
 * instance under a fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RcbAppComposables {
    /**
     * For addRcRoute, diyRemoteRoute and searchRemoteRoute, the key equals the trace key used
     * inside that lambda's invoke; false creates an untracked lambda.
     */
    public static final ComposableLambda addRcRoute = ComposableLambdaKt.composableLambdaInstance(-1234863681, false, AddRcRoute.INSTANCE);
    public static final ComposableLambda diyRemoteRoute = ComposableLambdaKt.composableLambdaInstance(-158310272, false, DiyRemoteRoute.INSTANCE);
    public static final ComposableLambda addIptvRoute = ComposableLambdaKt.composableLambdaInstance(918243137, false, AddIptvRoute.INSTANCE);
    public static final ComposableLambda searchRemoteRoute = ComposableLambdaKt.composableLambdaInstance(-1223617341, false, SearchRemoteRoute.INSTANCE);
}

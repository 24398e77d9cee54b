/*
 * Holds the two icon bodies as ComposableLambda singletons, created at class load with keys
 * matching their trace events and tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InputInfoComposables {
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1468508440, false, CloseIconContent.instance);
    public static final ComposableLambda checkIconLambda = ComposableLambdaKt.composableLambdaInstance(-702655969, false, CheckIconContent.instance);
}

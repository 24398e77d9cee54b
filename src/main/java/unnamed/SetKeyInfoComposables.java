/*
 * Holds the three ComposableLambda wrappers for ElevatedButton content. Each is built once when
 * the class loads from its lambda INSTANCE, with a key equal to that lambda's trace key and
 * tracked set to false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SetKeyInfoComposables {
    public static final ComposableLambda outlinedImageLambda = ComposableLambdaKt.composableLambdaInstance(-678158018, false, ElevatedButtonImageLambda.INSTANCE);
    public static final ComposableLambda checkIconLambda = ComposableLambdaKt.composableLambdaInstance(1696168359, false, ElevatedButtonCheckIconLambda.INSTANCE);
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(1268898630, false, ElevatedButtonCloseIconLambda.INSTANCE);
}

/*
 * Holds nine ComposableLambda singletons, one for each button icon or label, each built once when
 * the class loads from a stateless lambda INSTANCE. Each key is equal to the key its lambda passes
 * to traceEventStart, so a trace names the same group the runtime tracks. The false argument
 * creates each wrapper untracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BodyAirConditionerComposables {
    /**
     * Each field depends only on its own lambda's INSTANCE, and Java initializes that class when
     * it is first referenced here, so the order of these fields does not matter.
     */
    public static final ComposableLambda removeCircleIcon = ComposableLambdaKt.composableLambdaInstance(-1077535259, false, RemoveCircleIconLambda.INSTANCE);
    public static final ComposableLambda addCircleIcon = ComposableLambdaKt.composableLambdaInstance(-803057683, false, AddCircleIconLambda.INSTANCE);
    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(767265870, false, CloseIconLambda.INSTANCE);
    public static final ComposableLambda checkIcon = ComposableLambdaKt.composableLambdaInstance(-993731657, false, CheckIconLambda.INSTANCE);
    public static final ComposableLambda addButtonIcon = ComposableLambdaKt.composableLambdaInstance(685361623, false, AddButtonIconLambda.INSTANCE);
    public static final ComposableLambda removeButtonIcon = ComposableLambdaKt.composableLambdaInstance(1058831104, false, RemoveButtonIconLambda.INSTANCE);
    public static final ComposableLambda previousButtonText = ComposableLambdaKt.composableLambdaInstance(-259808618, false, PreviousButtonTextLambda.INSTANCE);
    public static final ComposableLambda confirmButtonText = ComposableLambdaKt.composableLambdaInstance(-120317875, false, ConfirmButtonTextLambda.INSTANCE);
    public static final ComposableLambda nextButtonText = ComposableLambdaKt.composableLambdaInstance(128960526, false, NextButtonTextLambda.INSTANCE);
}

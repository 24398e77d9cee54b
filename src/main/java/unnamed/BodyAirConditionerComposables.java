package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the nine button-content lambdas for this screen. They are created once at class load, so
 * every composition shares the same instances.
 */
public final class BodyAirConditionerComposables {
    /**
     * Each key must equal the one its lambda passes to traceEventStart, here -1077535259. The
     * false argument makes the lambda untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1077535259, false, RemoveCircleIconLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-803057683, false, AddCircleIconLambda.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(767265870, false, CloseIconLambda.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-993731657, false, CheckIconLambda.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(685361623, false, AddButtonIconLambda.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1058831104, false, RemoveButtonIconLambda.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-259808618, false, PreviousButtonTextLambda.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-120317875, false, ConfirmButtonTextLambda.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(128960526, false, NextButtonTextLambda.INSTANCE);
}

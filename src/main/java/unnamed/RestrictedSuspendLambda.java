/*
 * Base for restricted suspend lambdas that keeps their parameter count and formats their text.
 * While it has a completion continuation, it uses the inherited text. Without one, it renders
 * itself as a lambda signature through Kotlin reflection.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class RestrictedSuspendLambda extends RestrictedSuspendContinuation implements FunctionBase<Object> {
    private final int arity;

    public RestrictedSuspendLambda(int i2, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }

    /**
     * Creates an instance with no completion, so toString takes the lambda-rendering branch.
     */
    public RestrictedSuspendLambda(int i2) {
        this(i2, null);
    }
}

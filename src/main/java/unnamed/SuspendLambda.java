/*
 * Base class for suspending lambdas: a continuation that also reports its arity as a function.
 * Subclasses pass the arity and, optionally, the continuation to resume on completion; the
 * one-argument constructor passes null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends InterceptedContinuation implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a completion attached, the default text is used. Otherwise the text comes from
        // renderLambdaToString.
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        // Throws if the reflection helper returned null.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }
}

/*
 * Zero-argument callback that reports acceptance by passing true to the result function it was
 * built with.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AcceptLambda extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onResult;

    @SuppressWarnings("unchecked")
    public AcceptLambda(Function1<? super Boolean, Unit> onResult) {
        super(0);
        // This cast narrows the wildcard type so invoke can pass a Boolean; generic types are not
        // checked at runtime.
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(true);
        return Unit.INSTANCE;
    }
}

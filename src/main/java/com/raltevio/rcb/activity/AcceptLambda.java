package com.raltevio.rcb.activity;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.UnitValue;

/**
 * Reports acceptance by always passing true to the result callback.
 */
public final class AcceptLambda extends Lambda implements Function0 {
    public final Function1<Boolean, UnitValue> onResult;

    @SuppressWarnings("unchecked")
    public AcceptLambda(Function1<? super Boolean, UnitValue> onResult) {
        super(0);
        // The unchecked cast only narrows the type for calls; this class never passes anything but
        // true.
        this.onResult = (Function1<Boolean, UnitValue>) onResult;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(true);
        return UnitValue.INSTANCE;
    }
}

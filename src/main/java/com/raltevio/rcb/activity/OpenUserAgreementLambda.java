package com.raltevio.rcb.activity;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.UnitValue;

/**
 * Hands the fixed user-agreement page address to the callback, which decides how it is opened.
 */
public final class OpenUserAgreementLambda extends Lambda implements Function0 {
    public final Function1<String, UnitValue> callback;

    @SuppressWarnings("unchecked")
    public OpenUserAgreementLambda(Function1<? super String, UnitValue> callback) {
        super(0);
        this.callback = (Function1<String, UnitValue>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke("https://m.vendor.example/user-agreement.html");
        return UnitValue.INSTANCE;
    }
}

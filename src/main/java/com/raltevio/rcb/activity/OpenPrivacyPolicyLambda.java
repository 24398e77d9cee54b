/*
 * Zero-argument callback that passes the privacy policy URL from StringConstant to the string
 * callback it was built with, leaving it to that callback how the page is shown.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class OpenPrivacyPolicyLambda extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public OpenPrivacyPolicyLambda(Function1<? super String, Unit> callback) {
        super(0);
        // This cast narrows the wildcard type so invoke can pass a String; it is not checked at
        // runtime.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(StringConstant.urlPrivacyPolicy);
        return Unit.INSTANCE;
    }
}

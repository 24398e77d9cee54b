/*
 * Close handler for the web view screen; like the back handler, invoking it finishes the held
 * WebViewActivity.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class OnCloseLambda extends Lambda implements Function0 {
    public final WebViewActivity activity;

    public OnCloseLambda(WebViewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

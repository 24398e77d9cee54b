/*
 * Back-press handler for the web view screen: invoking it finishes the WebViewActivity it holds.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class OnBackLambda extends Lambda implements Function0 {
    public final WebViewActivity activity;

    public OnBackLambda(WebViewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

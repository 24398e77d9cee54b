/*
 * One-argument callback that takes a URL string and starts WebViewActivity with that URL stored
 * under the "KEY_URL" extra, using the context it was built with.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;


public final class OpenWebPageLambda extends Lambda implements Function1 {
    public final Context context;

    public OpenWebPageLambda(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String)obj;
        // A null URL throws here, before any intent is built or started.
        Intrinsics.checkNotNullParameter(it, "it");
        // Open the given page in the in-app web view.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_URL", it);
        // The URL is passed unchanged, even when it is blank.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

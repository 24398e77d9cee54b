/*
 * One-argument callback for the guide screen. A true argument finishes the GuideActivity, and in
 * every case visibleState is set to false.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;


public final class DismissGuideLambda extends Lambda implements Function1 {
    public final GuideActivity activity;
    public final MutableState<Boolean> visibleState;

    public DismissGuideLambda(GuideActivity activity, MutableState<Boolean> visibleState) {
        super(1);
        this.activity = activity;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; a null or another type throws here, before the
        // state is reset.
        if (((Boolean)obj).booleanValue()) {
            this.activity.finish();
        }

        this.visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}

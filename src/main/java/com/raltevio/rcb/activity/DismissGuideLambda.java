package com.raltevio.rcb.activity;

import androidx.compose.runtime.MutableState;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.UnitValue;

/**
 * Hides the guide; true also finishes the activity, false only hides it.
 */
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
        if (((Boolean)obj).booleanValue()) {
            this.activity.finish();
        }

        // Runs for both true and false, so the guide is hidden even after finish.
        this.visibleState.setValue(false);
        return UnitValue.INSTANCE;
    }
}

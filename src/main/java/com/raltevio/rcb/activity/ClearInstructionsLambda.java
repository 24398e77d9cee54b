/*
 * Zero-argument callback that turns off the user-instructions flag in the private "config"
 * preferences and hides whatever is bound to visibleState. The preference write goes through
 * apply, which is asynchronous, but the state change takes effect at once.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;


public final class ClearInstructionsLambda extends Lambda implements Function0 {
    public final Context context;
    public final MutableState<Boolean> visibleState;

    public ClearInstructionsLambda(Context context, MutableState<Boolean> visibleState) {
        super(0);
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.context, "context");
        SharedPreferences shared = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // When no preferences object comes back, the flag is left as it is, but the state below is
        // still set to false.
        if (shared != null) {
            shared.edit().putBoolean("KEY_CONFIG_USER_INSTRUCTIONS", false).apply();
        }

        this.visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}

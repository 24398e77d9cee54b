/*
 * Composable content body that draws the app's root screen for a MainActivity. Compose calls it
 * with a Composer and change flags. When the flags allow it and the composer is skipping, it skips
 * the whole group. Otherwise it calls runRcbApp with the held activity, wrapped in trace start and
 * end events when tracing is active.
 */
package com.raltevio.rcb;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import unnamed.RcbAppKt;

public final class MainContentLambda extends Lambda implements Function2 {
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // The flags are masked with 11 and must equal 2, and the composer must also report it is
        // skipping; only then is recomposition skipped.
        if ((((Number)flags).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1717455702, ((Number)flags).intValue(), -1, "com.raltevio.rcb.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:54)");
            }

            RcbAppKt.runRcbApp(activity, composer, 0x8, 0x0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

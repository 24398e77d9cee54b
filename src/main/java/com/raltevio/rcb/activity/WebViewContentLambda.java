/*
 * Composable content for WebViewActivity that shows WebViewScreen for the URL given at
 * construction. When recomposition can be skipped, it skips. Otherwise, and only for a non-null,
 * non-blank URL, it pads the content for the status and navigation bars. It then remembers back
 * and close handlers keyed on the activity and hands the URL, modifier and both handlers to
 * WebViewScreen. A null or blank URL draws nothing and only closes the trace.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import unnamed.WebViewScreenKt;

public final class WebViewContentLambda extends Lambda implements Function2 {
    public final String url;
    public final WebViewActivity activity;

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer)obj;
        // The flags are masked with 11 and must equal 2, and the composer must report it is
        // skipping; only then is the whole body skipped.
        if ((((Number)flags).intValue() & 11) == 2 && ((Composer)composer).getSkipping()) {
            ((Composer)composer).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1156776141, ((Number)flags).intValue(), -1, "com.raltevio.rcb.activity.WebViewActivity.onCreate.<anonymous>.<anonymous> (WebViewActivity.kt:22)");
            }

            // The web view is only shown when a non-blank URL was passed in.
            if (this.url != null && !StringsKt.isBlank(this.url)) {
                String originalUrl = this.url;
                Modifier modifier = Modifier.Companion;

                // Status-bar padding is applied first and navigation-bar padding is chained on
                // top, so the content stays clear of both system bars.
                Modifier updated = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(modifier));
                ((Composer)composer).startReplaceableGroup(-1124514825);

                // changed(activity) compares the activity with the value stored at the last
                // composition. A different instance makes the remembered handler stale, so it is
                // rebuilt.
                boolean backChanged = ((Composer)composer).changed(activity);
                Object rememberedBack = ((Composer)composer).rememberedValue();
                // getEmpty marks the first composition of this group. In that case, or when the
                // activity changed, a new OnBackLambda is created and stored, so later
                // recompositions reuse the same instance.
                if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
                    rememberedBack = new OnBackLambda(activity);
                    ((Composer)composer).updateRememberedValue(rememberedBack);
                }

                Function0 onBackPressed = (Function0)rememberedBack;
                ((Composer)composer).endReplaceableGroup();
                ((Composer)composer).startReplaceableGroup(-1124514776);
                // The close handler lives in its own replaceable group, so its remembered slot
                // stays separate from the back handler's and follows the same reuse rule.
                boolean closeChanged = ((Composer)composer).changed(activity);
                Object rememberedClose = ((Composer)composer).rememberedValue();
                if (closeChanged || rememberedClose == Composer.Companion.getEmpty()) {
                    rememberedClose = new OnCloseLambda(activity);
                    ((Composer)composer).updateRememberedValue(rememberedClose);
                }

                Function0 onCloseScreen = (Function0)rememberedClose;
                ((Composer)composer).endReplaceableGroup();
                // Both handlers end up finishing the same activity. The remaining arguments are
                // left for WebViewScreen's own defaults.
                WebViewScreenKt.WebViewScreen(originalUrl, updated, onBackPressed, onCloseScreen, null, null, ((Composer)composer), 0, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                // The method returns right after ending the trace, so the trace end below runs
                // only for the null or blank URL path.
                return Unit.INSTANCE;
            }

            // Reached only for a null or blank URL: nothing is drawn, but an open trace event is
            // still closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    public WebViewContentLambda(String url, WebViewActivity activity) {
        super(2);
        this.url = url;
        this.activity = activity;
    }
}

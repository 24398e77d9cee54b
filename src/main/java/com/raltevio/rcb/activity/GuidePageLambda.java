/*
 * Page content for a HorizontalPager. For each page index it looks up a drawable resource id in
 * pageImages and draws that image filling the whole page, with tracing around it when tracing is
 * active.
 */
package com.raltevio.rcb.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import unnamed.ThemeModifiers;

public final class GuidePageLambda extends Lambda implements Function4 {
    public final List<Integer> pageImages;

    public GuidePageLambda(List<Integer> pageImages) {
        super(4);
        this.pageImages = pageImages;
    }

    @Override
    public final Object invoke(Object obj, Object index, Object composerObj, Object flags) {
        PagerScope scope = (PagerScope)obj;
        int pageIndex = ((Number)index).intValue();
        int changed = ((Number)flags).intValue();
        // The pager scope receiver must not be null; a null throws before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2081708616, changed, -1, "com.raltevio.rcb.activity.GuideActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideActivity.kt:151)");
        }

        // pageIndex is used directly as a list index, so index 0 draws the first image. An index
        // outside pageImages throws from List.get, so the pager's page count must not exceed the
        // list size. A null entry fails when unboxed to int.
        int pageId = this.pageImages.get(pageIndex);
        // No content description is passed, so the image has no accessibility label. The painter
        // is loaded from the resource id and drawn through the shared fillMaxSize modifier.
        ImageKt.Image(PainterResources_androidKt.painterResource(pageId, ((Composer)composerObj), 0), null, ThemeModifiers.fillMaxSize, null, null, 0.0f, null, ((Composer)composerObj), 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}

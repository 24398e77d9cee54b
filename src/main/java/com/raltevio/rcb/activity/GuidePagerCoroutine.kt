package com.raltevio.rcb.activity

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up and handles page changes in the pager.
 *
 * This suspending function collects page changes from the pager and updates the guide state.
 *
 * @param pagerState The state of the pager.
 * @param context The context of the application.
 * @param guideCompleted A mutable state indicating whether the guide has been completed.
 * @param activity The GuideActivity instance.
 */
suspend fun CoroutineScope.GuidePagerCoroutine(
    pagerState: PagerState,
    context: Context,
    guideCompleted: MutableState<Boolean>,
    activity: GuideActivity
) {
    // snapshotFlow emits the current page first, then only distinct changes. Collecting suspends
    // until the calling scope is cancelled, and that scope is handed on for the delayed launch.
    snapshotFlow { pagerState.currentPage }
        .collect(PageChangeCollector(pagerState, context, this, guideCompleted, activity))
}

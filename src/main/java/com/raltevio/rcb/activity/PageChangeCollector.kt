/*
 * Watches each page index emitted from the pager's snapshot flow and acts only the first time the
 * last page is reached. It then persists that the guide is done and hands MainActivity navigation
 * to a separate coroutine.
 */
package com.raltevio.rcb.activity

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the guide as completed once the last page is reached and then opens the MainActivity.
 */
class PageChangeCollector(
    private val pagerState: PagerState,
    private val context: Context,
    private val scope: CoroutineScope,
    private val guideCompleted: MutableState<Boolean>,
    private val activity: GuideActivity
) : FlowCollector<Int> {
    override suspend fun emit(page: Int) {
        // With pageCount 4, only page 3 matches. guideCompleted blocks any repeat.
        if (page == pagerState.pageCount - 1 && !guideCompleted.value) {
            guideCompleted.value = true
            context.getSharedPreferences(
                "config",
                Context.MODE_PRIVATE
            )?.edit()
                ?.putBoolean("KEY_CONFIG_GUIDE", false)
                ?.apply()
            // Launching keeps emit from suspending through the 200 ms delay. The delay is
            // cancelled if the LaunchedEffect scope ends first.
            scope.launch {
                DelayedMainLaunch(context, activity)
            }
        }
    }
}

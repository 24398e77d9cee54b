/*
 * Decides whether to show the instructions dialog, an image guide pager, or neither, based on two
 * flags that start false and are set once by GuideStartCoroutine. GuideStartCoroutine reads the
 * "config" shared preferences on the main dispatcher, and when neither flag is needed it starts
 * MainActivity and finishes the activity. While the pager is visible, GuidePagerCoroutine streams
 * its current page to PageChangeCollector. When the last page is reached, PageChangeCollector
 * clears KEY_CONFIG_GUIDE and opens MainActivity after a short delay.
 */
package com.raltevio.rcb.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R

/**
 * The content of the guide.
 *
 * @param activity A reference to the activity.
 */

@Composable
fun GuideContent(activity: GuideActivity) {
    val context = LocalContext.current

    // Both flags start false, so the first composition draws nothing until the start check has
    // run.
    val guideShown = remember { mutableStateOf(false) }
    val instructionsShown = remember { mutableStateOf(false) }

    // The Unit key makes this run once while GuideContent stays in composition, so recompositions
    // do not repeat the preference check.
    LaunchedEffect(Unit){
        GuideStartCoroutine(context, activity, instructionsShown, guideShown)
    }

    // Instructions are tested first, so when both flags are true the pager appears only after
    // instructionsShown turns false.
    if (instructionsShown.value) {
        activity.ShowUserInstructionsDialog(
            OpenWebPageLambda(context) as (String) -> Unit,
            remember(activity) { DismissGuideLambda(activity, instructionsShown) } as (Boolean) -> Unit,
            ClearInstructionsLambda(context, instructionsShown) as () -> Unit
        )
    }
    else if (guideShown.value) {
        // The list has four entries, with bg_1 both first and last, so the pager has four pages
        // and the last index is 3.
        val pageImages = listOf(
            R.drawable.bg_1,
            R.drawable.bg_2,
            R.drawable.bg_3,
            R.drawable.bg_1
        )
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        )
        {
            val pagerState = rememberPagerState(
                pageCount = {
                    pageImages.size
                }
            )

            // This flag is remembered inside the guide branch and stops completion from firing
            // again when the user swipes back to the last page.
            val guideCompleted = remember {
                mutableStateOf(false)
            }

            // The pagerState key restarts the collection only if a new pager state is created.
            LaunchedEffect(pagerState){
                GuidePagerCoroutine(pagerState, context, guideCompleted, activity)
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page -> GuidePageLambda(
                pageImages
            ).invoke(this, page, currentComposer, 0) }
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 96.dp),
                horizontalArrangement = Arrangement.Center
            )
            {
                // Each page gets one dot. On page 1 of 4, the second dot is full primary and the
                // other three use primary at 0.5 alpha.
                repeat(pagerState.pageCount) {
                    val color =
                        if (pagerState.currentPage == it) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
                        }
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(
                                color = color
                            )
                            .size(12.dp)
                    )
                }
            }
        }
    }
}

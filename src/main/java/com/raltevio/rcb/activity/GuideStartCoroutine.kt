package com.raltevio.rcb.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the initial setup coroutine for the guide activity.
 *
 * This function launches the initial check for displaying instructions and the guide.
 *
 * @param context The context of the application.
 * @param activity The GuideActivity instance.
 * @param instructionsShown A mutable state indicating whether user instructions should be shown.
 * @param guideShown A mutable state indicating whether the guide should be shown.
 */
suspend fun GuideStartCoroutine(
    context: Context,
    activity: GuideActivity,
    instructionsShown: MutableState<Boolean>,
    guideShown: MutableState<Boolean>
) {
    // Runs the check on the main thread because it writes Compose state and may start an activity
    // and finish this one.
    withContext(Dispatchers.Main) {
        GuideStartCheck(context, activity, instructionsShown, guideShown)
    }
}

package com.raltevio.rcb.activity

import android.content.Context
import android.content.Intent
import com.raltevio.rcb.MainActivity
import kotlinx.coroutines.delay

/**
 * A suspending function that delays starting the MainActivity.
 *
 * This function introduces a short delay before transitioning to the MainActivity
 * and finishing the current activity.
 *
 * @param context The context of the application.
 * @param activity The GuideActivity instance.
 */
suspend fun DelayedMainLaunch(
    context: Context,
    activity: GuideActivity
) {
    // Waits 200 ms so the last page stays on screen briefly before MainActivity opens.
    delay(200)
    context.startActivity(Intent(context, MainActivity::class.java))
    // Finishing removes the guide from the back stack.
    activity.finish()
}

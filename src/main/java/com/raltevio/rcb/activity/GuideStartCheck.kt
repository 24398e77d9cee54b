package com.raltevio.rcb.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.raltevio.rcb.MainActivity

/**
 * Checks and initializes the user instructions and guide display status.
 *
 * This function checks shared preferences to determine whether the user instructions
 * and the guide should be displayed. If neither the instructions nor the guide need
 * to be shown, it navigates to the MainActivity.
 *
 * @param context The context of the application.
 * @param activity The GuideActivity instance.
 * @param instructionsShown A mutable state indicating whether user instructions should be shown.
 * @param guideShown A mutable state indicating whether the guide should be shown.
 */
fun GuideStartCheck(
    context: Context,
    activity: GuideActivity,
    instructionsShown: MutableState<Boolean>,
    guideShown: MutableState<Boolean>
) {
    // Check if instructions need to be shown
    if (context.getSharedPreferences("config", Context.MODE_PRIVATE)
            ?.getBoolean("KEY_CONFIG_USER_INSTRUCTIONS", true) != false
    ) {
        // An absent key counts as true, so a first run shows the instructions. "!= false" also
        // treats a null preferences result as show.
        instructionsShown.value = true
    }
    // Check if guide needs to be shown
    if (context.getSharedPreferences("config", Context.MODE_PRIVATE)
            ?.getBoolean("KEY_CONFIG_GUIDE", true) != false
    ) {
        guideShown.value = true
    } else {
        // Only when neither the instructions nor the guide is due does this skip straight to
        // MainActivity.
        if (!instructionsShown.value) {
            context.startActivity(Intent(context, MainActivity::class.java))
            // Finishing removes the guide, so Back does not return to it.
            activity.finish()
        }
    }
}

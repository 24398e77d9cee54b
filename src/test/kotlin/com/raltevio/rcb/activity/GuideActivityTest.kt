/*
 * Launches GuideActivity with fresh preferences to cover the first-start flow. That flow is the
 * instructions dialog, whose Agree and Disagree choices write the "config" flags, then the swipe
 * guide that ends by starting MainActivity. It also covers a later start, which skips both
 * screens, and the agreement link, which opens WebViewActivity. Started activities are read
 * through Robolectric's shadow, whose nextStartedActivity removes the intent it returns, so each
 * check sees only activities started since the last one.
 */
package com.raltevio.rcb.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.raltevio.rcb.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    /**
     * Launches a GuideActivity before every test, so laterStartGoesStraightToMain writes its flags
     * after that launch and builds a second activity.
     */
    @get:Rule
    val rule = createAndroidComposeRule<GuideActivity>()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so the preferences are fetched anew at each read.
     */
    private val config get() = app.getSharedPreferences("config", Context.MODE_PRIVATE)

    @Test
    fun firstStartShowsInstructionsThenGuideThenMain() {
        rule.onNodeWithText("User instructions").assertExists()
        rule.onNodeWithText("Agree").performClick()
        // The default is true, so this fails both when the flag was never written and when it was
        // written as true.
        assertFalse(config.getBoolean("KEY_CONFIG_USER_INSTRUCTIONS", true))
        rule.onNodeWithText("User instructions").assertDoesNotExist()

        // No activity may start during the first three swipes; the check runs before each swipe,
        // so the start caused by the last swipe is checked only after the clock advances.
        repeat(3) {
            assertNull(shadowOf(rule.activity).nextStartedActivity)
            rule.onRoot().performTouchInput { swipeLeft() }
            rule.waitForIdle()
        }
        // The compose clock is advanced 300 ms past the last swipe before MainActivity's start is
        // checked.
        rule.mainClock.advanceTimeBy(300)
        assertFalse(config.getBoolean("KEY_CONFIG_GUIDE", true))
        assertEquals(MainActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun disagreeLeavesTheAppWithoutTheGuide() {
        rule.onNodeWithText("Disagree").performClick()
        assertTrue(rule.activity.isFinishing)
        // Read with default true, so a flag that is missing or true both pass: Disagree must not
        // record agreement.
        assertTrue(config.getBoolean("KEY_CONFIG_USER_INSTRUCTIONS", true))
        assertNull(shadowOf(rule.activity).nextStartedActivity)
    }

    @Test
    fun laterStartGoesStraightToMain() {
        // commit writes synchronously, so the activity built next reads both flags as false.
        config.edit().putBoolean("KEY_CONFIG_USER_INSTRUCTIONS", false).putBoolean("KEY_CONFIG_GUIDE", false).commit()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Runs the main-looper work posted during setup before the started activity is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun instructionLinkOpensWebPageThatClosesWithX() {
        // Text has no width under Robolectric's legacy graphics, so the link is tapped through its
        // click action.
        rule.onNodeWithText("user agreement").performSemanticsAction(SemanticsActions.OnClick)
        // The intent must target WebViewActivity and carry the address under KEY_URL.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals(StringConstant.urlUserAgreement, intent.getStringExtra("KEY_URL"))

        // Walks the view tree one level at a time, starting from the decor view. Each step takes
        // the children of every ViewGroup in the previous level, and the walk ends when a level is
        // empty. single() requires exactly one WebView in the whole tree.
        ActivityScenario.launch<WebViewActivity>(Intent(intent)).use { scenario ->
            scenario.onActivity { web ->
                val webView = generateSequence(listOf(web.window.decorView)) { views ->
                    views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
                }.flatten().filterIsInstance<WebView>().single()
                assertEquals(StringConstant.urlUserAgreement, shadowOf(webView).lastLoadedUrl)
            }
            // Tapping X must finish the web page's activity.
            rule.onNodeWithText("X").performClick()
            scenario.onActivity { web -> assertTrue(web.isFinishing) }
        }
    }
}

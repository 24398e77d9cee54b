/*
 * Drives MainActivity under Robolectric to check the home list and its tabs, the profile page's
 * rows and flip-screen setting, and messages shown in the snackbar. Before each test,
 * startServices prepares the services, one remote is saved to the default room, and only then is
 * the activity launched, so home lists it on first draw. The compose rule attaches to whatever
 * activity ActivityScenario starts. Teardown closes the activity before stopping the server, the
 * reverse of setup.
 */
package com.raltevio.rcb

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Remote
import com.raltevio.rcb.activity.StringConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.IrCodeServer
import unnamed.JsonParser
import unnamed.MessageQueue
import unnamed.RemoteRepository

/**
 * The main screen after the guide, its tabs, the profile's pages and setting,
 * and the messages the app posts.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * This rule launches nothing itself; it finds the compose content of the activity launched in
     * start.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: IrCodeServer
    private lateinit var main: ActivityScenario<MainActivity>

    @Before
    fun start() {
        // Must come first: the remote repository and database it readies are used by the save
        // below.
        server = startServices()
        RemoteRepository.holder.getInstance().addRemoteToDefaultRoom(Remote().apply {
            id = "R010101"
            name = "Living room TV"
            type = 1
            model = "SKY-11"
        })
        main = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        main.close()
        server.stop()
    }

    @Test
    fun homeListsSavedRemotesAndTheTabsSwitch() {
        // Waits by idling the main looper, since the list may fill only after work finishes
        // elsewhere.
        rule.awaitText("Living room TV")
        rule.onNodeWithText("USB disconnected").assertExists()
        rule.onNodeWithText("PROFILE").performClick()
        rule.onNodeWithText("Privacy policy").assertExists()
        rule.onNodeWithText("REMOTES").performClick()
        rule.awaitText("Living room TV")
    }

    @Test
    fun profileRowOpensTheWebRouteAndFlipScreenIsApplied() {
        rule.onNodeWithText("PROFILE").performClick()
        // Fires the row's click action directly rather than a touch at its position.
        rule.onNodeWithText("User agreement").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The route is compared as its pattern with the placeholder, and the url argument is
        // checked on its own.
        val entry = JsonParser.navigationActions!!.navController.currentBackStackEntry!!
        assertEquals("web/{url}", entry.destination.route)
        assertEquals(StringConstant.urlUserAgreement, entry.arguments!!.getString("url"))
        // Back returns to the profile page, where the flip-screen row is.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()

        rule.onNodeWithText("Flip screen").assertExists()
        // onNode requires exactly one toggleable node on the page, or the click fails.
        rule.onNode(androidx.compose.ui.test.isToggleable()).performClick()
        rule.waitForIdle()
        // Read with default false, so the assert passes only if the switch wrote true; the
        // activity must also have applied reverse portrait.
        assertTrue(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("KEY_SETTING_FLIP_SCREEN", false))
        main.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, it.requestedOrientation) }
    }

    @Test
    fun postedMessageShowsInTheSnackbar() {
        MessageQueue.postMessage("KEY ERROR")
        // Polls for up to 5000 ms because the snackbar appears only after the posted message is
        // collected.
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("KEY ERROR")).fetchSemanticsNodes().isNotEmpty() }
    }
}

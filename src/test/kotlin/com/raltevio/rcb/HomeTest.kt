package com.raltevio.rcb

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.IConsumerIrService
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.elnotra.dev.freshDevices
import com.elnotra.dev.usbDongle
import com.ixtetro.remote.entity.Remote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import stubdevice.ConsumerIrEmitter
import stubserver.IrCodeServer
import java.time.Duration
import java.time.LocalDate
import unnamed.ConsumerIrHolder
import unnamed.DbAccess
import unnamed.JsonParser
import unnamed.MessageQueue
import unnamed.RemoteRepository

/**
 * Jobs 3, 4, 5 and 9: the main screen after the guide, its tabs, the profile's pages and setting,
 * the messages the app posts, and a remote matched by testing keys.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: IrCodeServer
    private lateinit var main: ActivityScenario<MainActivity>
    private val emitter = ConsumerIrEmitter()

    @Before
    fun start() {
        freshDevices()
        // The phone's IR emitter the app finds is this test's.
        ConsumerIrHolder.instance = null
        server = IrCodeServer.start()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        DbAccess.init(app)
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
        rule.onNodeWithText("Living room TV").assertExists()
        rule.onNodeWithText("USB disconnected").assertExists()
        rule.onNodeWithText("PROFILE").performClick()
        rule.onNodeWithText("Privacy policy").assertExists()
        rule.onNodeWithText("REMOTES").performClick()
        rule.onNodeWithText("Living room TV").assertExists()
    }

    @Test
    fun titleShowsTheUsbDongleOnceConnected() {
        val dongle = usbDongle()
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(dongle, true)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dongle))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.onNodeWithText("USB connected").assertExists()
    }

    @Test
    fun profileRowOpensTheWebRouteAndFlipScreenIsApplied() {
        rule.onNodeWithText("PROFILE").performClick()
        rule.onNodeWithText("User agreement").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        val entry = JsonParser.navigationActions!!.navController.currentBackStackEntry!!
        assertEquals("web/{url}", entry.destination.route)
        assertEquals("https://m.vendor.example/user-agreement.html", entry.arguments!!.getString("url"))
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()

        rule.onNodeWithText("Flip screen").assertExists()
        rule.onNode(androidx.compose.ui.test.isToggleable()).performClick()
        rule.waitForIdle()
        assertTrue(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("KEY_SETTING_FLIP_SCREEN", false))
        main.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, it.requestedOrientation) }
    }

    @Test
    fun postedMessageShowsInTheSnackbar() {
        MessageQueue.postMessage("KEY ERROR")
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("KEY ERROR")).fetchSemanticsNodes().isNotEmpty() }
    }

    // Job 9: the TV brand Skyworth matched by testing keys, from home. Power, the first test key,
    // does nothing on any of its three remotes, so channel up is tested next and the first one
    // responds: it is saved as "Skyworth TV" and home lists it.
    @Test
    fun brandMatchedByTestingKeysSavesTheRemoteThatResponded() {
        val shown = { text: String -> rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() } }
        rule.onAllNodes(hasClickAction())[0].performClick() // add
        rule.onNodeWithText("TV").performClick()
        shown("Skyworth")
        rule.onAllNodesWithText("Skyworth")[0].performClick()
        rule.onNodeWithText("选择遥控器按键").performClick()
        for ((candidate, responded) in listOf(1 to false, 2 to false, 3 to false, 1 to true)) {
            shown("Skyworth TV $candidate")
            val buttons = rule.onAllNodes(hasClickAction())
            if (emitter.transmitted.isEmpty()) {
                buttons[6].performClick() // power, in its test mode
                rule.waitUntil(5000) { emitter.transmitted.size == 1 }
            }
            // The bar's last two buttons: no and yes.
            buttons[buttons.fetchSemanticsNodes().size - if (responded) 1 else 2].performClick()
        }
        shown("REMOTES")
        rule.onNodeWithText("Skyworth TV").assertExists()
        // The match keys are kept for the day.
        assertEquals(LocalDate.now().toString(), app.getSharedPreferences("match_key_update_date", 0).getString("lastUpDateDate", null))
    }
}

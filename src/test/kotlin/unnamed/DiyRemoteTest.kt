package unnamed

import android.app.Application
import android.hardware.usb.UsbManager
import com.elnotra.dev.usbDongle
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.elnotra.dev.IrBluetoothManager
import com.elnotra.dev.IxtetroDevUsb
import com.elnotra.dev.UsbIrManager
import com.raltevio.rcb.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Job 15: a DIY remote learnt from the USB dongle, saved, opened and used. */
@RunWith(RobolectricTestRunner::class)
class DiyRemoteTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val pattern = intArrayOf(9000, 4500, 560, 560, 560, 1690)
    private lateinit var nav: NavHostController

    @Before
    fun dongleAttached() {
        DbAccess.init(app)
        ConsumerIrHolder.initializer.initialize(app)
        // The device singletons of an earlier test hold that test's application.
        ReflectionHelpers.setStaticField(DeviceHolder::class.java, "instance", null)
        UsbIrManager._instance = null
        IrBluetoothManager.instance = null
        // The dongle is plugged in, with permission, when the devices start.
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(usbDongle(), true)
        DeviceHolder.initialize(app)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent {
            nav = rememberNavController()
            JsonParser.navigationActions = NavigationActions(nav)
            NavHost(nav, "diy-rc") {
                composable("diy-rc") { DiyRemote() }
                composable("rc-diy/{rcId}") { RcDiyDetail(it.arguments!!.getString("rcId")!!) {} }
            }
        } }
        // Type TV; its one template is taken at once, then the last button goes on.
        rule.onNodeWithText("Type").performClick()
        rule.onNodeWithText("TV").performClick()
        clickable(1).performClick()
    }

    // While learning, the USB wait ends on a reply or on the dongle's reader being woken.
    private fun wakeLearning() = ReflectionHelpers.getField<Object>(
        ReflectionHelpers.getField(UsbIrManager._instance, "controller"), "readerLock"
    ).let { synchronized(it) { it.notifyAll() } }

    private fun enter(row: String, text: String) {
        rule.onNodeWithText(row).performClick()
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    // The buttons carry icons only: they are found by their place among the clickable nodes.
    private fun clickable(fromEnd: Int) =
        rule.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - fromEnd] }

    @Test
    fun learntKeyIsTestedSavedAndSentFromTheDiyRemote() {
        clickable(1).performClick() // learn
        rule.waitUntil(5000) { IxtetroDevUsb.receive(38000, pattern) }
        rule.waitUntil(5000) { wakeLearning(); rule.onAllNodesWithText("Icon").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Icon").performClick()
        clickable(1).performSemanticsAction(SemanticsActions.OnClick) // the sheet's last icon
        enter("Name", "Power")
        val sent = IxtetroDevUsb.sent.size
        clickable(3).performClick() // test
        rule.waitUntil(5000) { IxtetroDevUsb.sent.size > sent }
        assertArrayEquals(pattern, IxtetroDevUsb.sent.last().pattern)
        clickable(2).performClick() // keep the key

        rule.onAllNodes(hasClickAction())[1].performClick() // the title bar's check: save
        enter("Name", "My remote")
        clickable(1).performClick()
        val remote = RemoteRepository.holder.getInstance().getAllRooms2()[0].remote_ids.single()
            .let { RemoteRepository.holder.getInstance().findRemoteById(it)!! }
        assertEquals(-8818, remote.type)
        assertEquals("Power", remote.keys.single().name)
        assertEquals(38000, remote.keys.single().infrareds.single().freq)

        rule.runOnIdle { nav.navigate("rc-diy/${remote.id}") }
        rule.onNodeWithText("Power").performClick()
        rule.waitUntil(5000) { IxtetroDevUsb.sent.size > sent + 1 }
        assertEquals(38000, IxtetroDevUsb.sent.last().freq)
        assertArrayEquals(pattern, IxtetroDevUsb.sent.last().pattern)
    }

    @Test
    fun learningWithoutACodeEndsWithTheTimeoutMessage() {
        MessageQueue.messages.value = emptyList<QueuedMessage>()
        clickable(1).performClick() // learn
        rule.waitUntil(5000) {
            wakeLearning()
            (MessageQueue.messages.value as List<*>).any { (it as QueuedMessage).resId == R.string.error_diy_timeout }
        }
    }

}

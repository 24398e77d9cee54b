package com.raltevio.rcb

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.elnotra.dev.IxtetroDevUsb
import com.elnotra.dev.attachUsb
import com.elnotra.dev.bleInRange
import com.elnotra.dev.detachUsb
import com.elnotra.dev.grantBluetooth
import com.elnotra.dev.grantUsb
import com.elnotra.dev.hear
import com.elnotra.dev.usbDongle
import com.elnotra.dev.wakeUsbLearning
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubdevice.BleIrDongle
import stubserver.IrCodeServer
import unnamed.DeviceHolder
import unnamed.RemoteRepository
import java.time.Duration

/** From the app's start: a DIY remote learnt from a dongle, and the dongles. */
@RunWith(RobolectricTestRunner::class)
class DongleAndDiyTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val usbManager = app.getSystemService(UsbManager::class.java)
    private val power = intArrayOf(9000, 4500, 560, 560, 560, 1690)
    private lateinit var server: IrCodeServer
    private lateinit var main: ActivityScenario<MainActivity>

    @Before
    fun start() {
        server = startServices()
    }

    @After
    fun stop() {
        main.close()
        server.stop()
    }

    // The buttons carry icons only: they are found by their place among the clickable nodes.
    private fun clickable(fromEnd: Int) =
        rule.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - fromEnd] }

    // On the learning screen: the title bar's back and save (hidden till a key is kept), then
    // learn, or the learnt key's icon, name, test, keep and drop; the kept keys come last.
    private fun button(index: Int) = rule.onAllNodes(hasClickAction())[index]
    private val learn = 2
    private val test = 4
    private val keep = 5

    private fun enter(row: String, text: String) {
        rule.onNodeWithText(row).performClick()
        rule.type(text)
    }

    // Home's add button, DIY, type TV (its one template is taken at once), then on to learning.
    private fun openDiy() {
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.onNodeWithText("DIY").performClick()
        rule.onNodeWithText("Type").performClick()
        rule.onNodeWithText("TV").performClick()
        clickable(1).performClick()
    }

    // The learnt key's icon (the sheet's last) and name.
    private fun nameKey(name: String) {
        rule.onNodeWithText("Icon").performClick()
        clickable(1).performSemanticsAction(SemanticsActions.OnClick)
        enter("Name", name)
    }

    // A code learnt from the USB dongle, then named.
    private fun learnOverUsb(name: String, pattern: IntArray) {
        button(learn).performClick()
        rule.await { hear(pattern, null).takeIf { it } }
        rule.await { wakeUsbLearning(); rule.onAllNodesWithText("Icon").fetchSemanticsNodes().firstOrNull() }
        nameKey(name)
    }

    private fun numberedKeys(id: String) =
        RemoteRepository.holder.getInstance().findRemoteById(id)!!.keys.map { it.name to it.remarks }.sortedBy { it.second }

    private fun keyNames() = rule.texts().filter { it in setOf("TV power", "Power", "Mute", "Extra") }

    @Test
    fun usbAndBleDonglesConnectAndKeysAreLearntAndSentThroughThem() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        main = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("USB disconnected").assertExists()

        // USB: attached, the permission asked for is granted, it connects; the title says so.
        val usb = usbDongle()
        attachUsb(app, usb)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DeviceHolder.instance!!.device.isConnected())
        grantUsb(app, usb)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.onNodeWithText("USB connected").assertExists()
        detachUsb(app, usb)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.onNodeWithText("USB disconnected").assertExists()

        // BLE: the permissions asked for at start are granted, the scan finds the dongle, GATT
        // connects; the title says so.
        val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        main.onActivity {
            assertArrayEquals(permissions, shadowOf(it).lastRequestedPermission.requestedPermissions)
            grantBluetooth(it)
        }
        val dongle = BleIrDongle()
        bleInRange(dongle)
        rule.awaitText("USB connected")

        // With the USB dongle gone, a key is learnt from the BLE dongle and tested through it.
        openDiy()
        button(learn).performClick()
        rule.await { hear(power, dongle).takeIf { it } }
        rule.awaitText("Icon")
        nameKey("Power")
        button(test).performClick()
        assertArrayEquals(power, rule.await { dongle.sent.firstOrNull() }.pattern)
        assertEquals(38000, dongle.sent[0].frequency)
    }

    @Test
    fun diyRemoteIsLearntSavedListedAndUsed() {
        // The USB dongle is plugged in, with permission, when the app starts.
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDongle(), true)
        main = ActivityScenario.launch(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.onNodeWithText("USB connected").assertExists()
        openDiy()
        learnOverUsb("Power", power)
        button(keep).performClick()
        learnOverUsb("Mute", intArrayOf(9000, 4500, 560, 1690))
        button(keep).performClick()
        // A third key, tested, then removed by a long press.
        learnOverUsb("Extra", intArrayOf(100, 200))
        val sent = IxtetroDevUsb.sent.size
        button(test).performClick()
        rule.await { IxtetroDevUsb.sent.getOrNull(sent) }
        assertArrayEquals(intArrayOf(100, 200), IxtetroDevUsb.sent.last().pattern)
        button(keep).performClick()
        rule.onNodeWithText("Extra").performTouchInput { longClick() }
        assertEquals(listOf("Power", "Mute"), keyNames())

        rule.onAllNodes(hasClickAction())[1].performClick() // the title bar's check: save
        enter("Name", "My remote")
        clickable(1).performClick()
        rule.awaitText("REMOTES")
        rule.awaitText("My remote")
        rule.onNodeWithText("My remote").performClick()
        val id = route().removePrefix("rc-diy/")
        assertEquals(listOf("Power" to "0", "Mute" to "1"), numberedKeys(id))

        rule.onNodeWithText("Power").performClick()
        assertArrayEquals(power, rule.await { IxtetroDevUsb.sent.getOrNull(sent + 1) }.pattern)
        rule.onNodeWithText("Power").performTouchInput { longClick() }
        rule.type("TV power")
        rule.await { keyNames().takeIf { it == listOf("TV power", "Mute") } }
        // Sort mode: Power's number 0 becomes 2, so it goes after Mute.
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.onNodeWithText("TV power").performClick()
        // A letter typed is not shown, as only digits are, and the field goes on taking the number.
        rule.onNode(hasSetTextAction()).performTextReplacement("x")
        rule.type("2")
        rule.await { keyNames().takeIf { it == listOf("Mute", "TV power") } }
        assertEquals(listOf("Mute" to "1", "TV power" to "2"), numberedKeys(id))
    }

    @Test
    fun learningWithNoCodeSaysSoOnceItsWaitEnds() {
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDongle(), true)
        main = ActivityScenario.launch(MainActivity::class.java)
        openDiy()
        button(learn).performClick()
        // The 30 s wait ends early once the dongle's reader is woken; the DIY screen says so.
        val timeout = app.getString(R.string.error_diy_timeout)
        rule.await { wakeUsbLearning(); rule.onAllNodesWithText(timeout).fetchSemanticsNodes().firstOrNull() }
    }
}

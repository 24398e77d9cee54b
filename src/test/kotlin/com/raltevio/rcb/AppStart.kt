package com.raltevio.rcb

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.IConsumerIrService
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.startup.InitializationProvider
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import stubdevice.BleIrDongle
import stubdevice.ConsumerIrEmitter
import stubserver.IrCodeServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as its host does: the manifest's launcher activity under Robolectric, on a
 * phone's screen, with nothing stored. Each activity the app starts is started in turn. After the
 * start and after each step of the system property "steps" (';'-separated, see the README), it
 * writes what the screen shows, the UI tree's text, the IR codes sent since the step before and a
 * screenshot, to target/screen/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Under Robolectric a Compose dialog holding a text field or inline text is measured anew in every
// frame on a screen wider than 320 dp and never settles (robolectric/robolectric#8460).
@Config(qualifiers = "w320dp-h640dp")
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val out = File("target/screen").apply { deleteRecursively(); mkdirs() }
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()
    private val emitter = ConsumerIrEmitter()
    private val usb = usbDongle()
    private val ble = BleIrDongle()
    private val reported = IntArray(3)

    @Test
    fun start() {
        // What the host gives the app: the IR-code and provider servers (the stand-in on loopback),
        // a phone with an IR emitter (a stand-in) and Bluetooth LE, Bluetooth on, and the
        // manifest's providers.
        val server = IrCodeServer.start()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        launch()
        show("start")
        System.getProperty("steps", "").split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (action, arg) = (step.trim() + ":").split(':', limit = 2).let { it[0] to it[1].removeSuffix(":") }
            when (action) {
                "click" -> rule.onAllNodesWithText(arg)[0].performSemanticsAction(SemanticsActions.OnClick)
                "longclick" -> rule.onAllNodesWithText(arg)[0].performTouchInput { longClick() }
                // Up and down keep clear of the bars at the window's edges.
                "swipe" -> topWindow().performTouchInput {
                    when (arg) { "right" -> swipeRight(); "up" -> swipeUp(height * .75f, height * .25f); "down" -> swipeDown(height * .25f, height * .75f); else -> swipeLeft() }
                }
                "tap" -> topWindow().performTouchInput { click(offset(arg)) }
                "longtap" -> topWindow().performTouchInput { longClick(offset(arg)) }
                "type" -> rule.type(arg)
                "back" -> scenarios.last().onActivity { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                "wait" -> pass(arg.toLong())
                "restart" -> { scenarios.forEach { it.close() }; scenarios.clear(); launch() }
                "usb" -> { attachUsb(app, usb); shadowOf(Looper.getMainLooper()).idle(); grantUsb(app, usb); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
                "unplug" -> { detachUsb(app, usb); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
                "ble" -> { scenarios.last().onActivity(::grantBluetooth); bleInRange(ble); pass(300) }
                "hear" -> { rule.await { hear(arg.split(',').map(String::toInt).toIntArray(), ble).takeIf { it } }; pass(300) }
                else -> error("unknown step $step")
            }
            show("${i + 1}-$action")
        }
        server.stop()
    }

    // The top window: the last one of an activity that is still running, a dialog's where one is open.
    private fun topWindow() = rule.onAllNodes(isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }

    private fun offset(arg: String) = arg.split(',').map(String::toFloat).let { (x, y) -> Offset(x, y) }

    // Real time passes, and the main thread and the app's clock with it.
    private fun pass(ms: Long) {
        rule.mainClock.advanceTimeBy(ms)
        repeat(ms.toInt() / 50) { rule.waitForIdle(); Thread.sleep(50) }
    }

    // Each IR code sent since the last report: the sender, the carrier frequency and the pattern.
    private fun sent() = listOf(
        "phone" to emitter.transmitted.map { it.frequency to it.pattern },
        "usb" to IxtetroDevUsb.sent.map { it.freq to it.pattern },
        "ble" to ble.sent.map { it.frequency to it.pattern },
    ).withIndex().joinToString("") { (i, sender) ->
        sender.second.drop(reported[i]).also { reported[i] = sender.second.size }
            .joinToString("") { (frequency, pattern) -> "sent: ${sender.first} $frequency Hz ${pattern.joinToString(",")}\n" }
    }

    private fun finishing(scenario: ActivityScenario<Activity>): Boolean {
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun launch() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        scenarios += ActivityScenario.launch(launcher.setClassName(info.packageName, info.name))
    }

    private fun show(name: String) {
        rule.waitForIdle()
        // The app's activities it started, as the host would start them; other requests (such as
        // the system's permission dialog) are only listed.
        val text = StringBuilder()
        while (true) {
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity ?: break
            if (started.component?.packageName == app.packageName) {
                scenarios += ActivityScenario.launch(started)
                rule.waitForIdle()
            } else {
                text.append("requested: ${started.action}\n")
            }
        }
        // An activity that finished is gone, with its windows.
        scenarios.filter(::finishing).forEach { it.close(); scenarios.remove(it) }
        scenarios.forEach { it.onActivity { activity -> text.append("activity: ${activity.javaClass.name}\n") } }
        text.append(sent())
        // Once no activity runs (Disagree closes the app), there is no UI tree to write.
        if (scenarios.isEmpty()) text.append("the app has closed\n")
        else rule.onAllNodes(isRoot()).let { roots ->
            for (i in 0 until roots.fetchSemanticsNodes().size) text.append(roots[i].printToString()).append('\n')
        }
        // Every window, the activities' and the dialogs', drawn in order where it stands on screen.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        val display = app.resources.displayMetrics
        val image = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        windows.filter { it.isShown && it.width > 0 }.forEach { view ->
            val at = IntArray(2).also(view::getLocationOnScreen)
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
        }
        File(out, "$name.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(text.toString())
        println("== $name\n$text")
    }
}

package com.raltevio.rcb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.IConsumerIrService
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import stubdevice.ConsumerIrEmitter
import stubserver.IrCodeServer
import java.io.File

/**
 * Starts the app as its host does: the manifest's launcher activity under Robolectric. Each
 * activity the app starts is started in turn. After the start and after each step of the
 * system property "steps" (';'-separated: click:TEXT, tap:X,Y (pixels), swipe:left, swipe:right,
 * back, wait:MS, restart), it writes what the screen shows, the UI tree's text and a screenshot, to
 * target/screen/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val out = File("target/screen").apply { deleteRecursively(); mkdirs() }
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    @Test
    fun start() {
        // What the host gives the app: the IR-code and provider servers (the stand-in on loopback),
        // the phone's IR emitter (a stand-in), and the manifest's providers.
        val server = IrCodeServer.start()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, ConsumerIrEmitter())
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        launch()
        show("start")
        System.getProperty("steps", "").split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (action, arg) = (step.trim() + ":").split(':', limit = 2).let { it[0] to it[1].removeSuffix(":") }
            when (action) {
                "click" -> rule.onAllNodesWithText(arg)[0].performSemanticsAction(SemanticsActions.OnClick)
                "swipe" -> rule.onAllNodes(isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }
                    .performTouchInput { if (arg == "right") swipeRight() else swipeLeft() }
                "tap" -> rule.onAllNodes(isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }
                    .performTouchInput { arg.split(',').map(String::toFloat).let { (x, y) -> click(Offset(x, y)) } }
                "back" -> scenarios.last().onActivity { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                "wait" -> { rule.mainClock.advanceTimeBy(arg.toLong()); repeat(arg.toInt() / 50) { rule.waitForIdle(); Thread.sleep(50) } }
                "restart" -> { scenarios.forEach { it.close() }; scenarios.clear(); launch() }
                else -> error("unknown step $step")
            }
            show("${i + 1}-$action")
        }
        server.stop()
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
        scenarios.forEach { it.onActivity { activity -> text.append("activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}\n") } }
        val roots = rule.onAllNodes(isRoot())
        val count = roots.fetchSemanticsNodes().size
        for (i in 0 until count) text.append(roots[i].printToString()).append('\n')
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

package com.raltevio.rcb

import android.content.Context
import android.os.Vibrator
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Infrared
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote
import kotlin.math.cos
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubdevice.ConsumerIrEmitter
import stubserver.IrCodeServer
import unnamed.AcMode
import unnamed.AirRemoteCache
import unnamed.PowerState
import unnamed.WindAmount
import unnamed.RemoteRepository
import unnamed.Temperature
import unnamed.TimerState
import unnamed.VerticalMode

/**
 * From the app's start: a saved remote opened from home shows the screen of its
 * type, whose keys send their codes to the phone's IR emitter; the air conditioner's controls move
 * its state, which picks the codes; a set-top box sends the power of the TV bound to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: IrCodeServer
    private lateinit var main: ActivityScenario<MainActivity>
    private val emitter = ConsumerIrEmitter()
    private val keys = rule.onAllNodes(hasClickAction())

    @Before
    fun start() {
        server = startServices(emitter)
        AirRemoteCache.instance = null
        main = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        main.close()
        server.stop()
    }

    private fun code(remote: Remote, type: Int) = remote.keys.first { it.type == type }.infrareds[0].data.split(",").map(String::toInt)

    // The pattern the emitter recorded for one tap.
    private fun sent(tap: () -> Unit): List<Int> {
        val before = emitter.transmitted.size
        tap()
        rule.waitForIdle()
        rule.waitUntil(5000) { emitter.transmitted.size > before }
        return emitter.transmitted.last().pattern.toList()
    }

    @Test
    fun savedRemoteShowsItsScreenAndItsKeysSendTheirCodes() {
        val tv = rule.download("R010101")[0]
        rule.onNodeWithText("Skyworth TV 1").performClick()
        rule.runOnIdle { assertEquals("rc/1/1/R010101", route()) }
        // Back, the pad's five keys, more, power, channel and volume, and of the grid only the
        // number pad and mute: the remote lacks home, menu, back, TV/AV, pause and exit.
        assertEquals(14, keys.fetchSemanticsNodes().size)
        assertEquals(code(tv, 800), sent { keys[7].performClick() })
        assertEquals(100L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertEquals(code(tv, 807), sent { keys[8].performClick() })
        assertEquals(code(tv, 804), sent { keys[13].performClick() })
        keys[12].performClick()
        rule.onNodeWithText("4").assertHasNoClickAction()
        assertEquals(code(tv, 2), sent { rule.onNodeWithText("2").performClick() })
        keys[6].performClick()
        assertEquals(code(tv, 818), sent { rule.onNodeWithText("Menu up").performClick() })
    }

    @Test
    fun airConditionerControlsMoveItsStateWhichPicksTheCodes() {
        fun code(vararg pattern: Int, mode: AcMode? = null, temp: Int = 0) = Infrared().apply {
            freq = 38000
            data = pattern.joinToString(",")
            func = mode?.code ?: 0
            mark = temp
        }
        fun key(type: Int, vararg codes: Infrared) = Key().apply { this.type = type; infrareds = codes.toList() }
        RemoteRepository.holder.getInstance().addRemoteToDefaultRoom(Remote().apply {
            id = "A1"
            type = 2
            name = "Bedroom AC"
            keys = listOf(key(800, code(800)), key(835, code(835)), key(876, code(876)),
                key(811, code(2, 30, mode = AcMode.COOL, temp = 30)), key(812, code(2, 16, mode = AcMode.COOL, temp = 16)),
                key(832, code(1, 26, mode = AcMode.COOL, temp = 26), code(1, 27, mode = AcMode.COOL, temp = 27), code(3, 26, mode = AcMode.HOT, temp = 26)))
        })
        rule.onNodeWithText("PROFILE").performClick()
        rule.onNodeWithText("REMOTES").performClick()
        rule.onNodeWithText("Bedroom AC").performClick()

        // Back, temperature down and up, then the grid: power, mode, fan speed (once on), vertical
        // swing, timer and more (the remote lacks horizontal swing).
        assertEquals(listOf(800), sent { keys[3].performClick() })
        // In auto mode, which their codes lack, up and down step from 26 within 16..30.
        val temp = { AirRemoteCache.instance.statesCache["A1"]!!.temp }
        keys[2].performClick()
        rule.await { temp().takeIf { it == Temperature.T27 } }
        keys[1].performClick()
        rule.await { temp().takeIf { it == Temperature.T26 } }
        assertEquals(listOf(1, 26), sent { keys[4].performClick() }) // auto -> cool
        // The dial, 280 dp across above the temperature buttons, pressed at an angle clockwise
        // from its right: first just past its end, which takes the end (30), then at 0 (27).
        val buttons = keys[1].fetchSemanticsNode().boundsInRoot
        fun dial(degrees: Double) = rule.onRoot().performTouchInput {
            val radius = 140.dp.toPx() - 74
            down(Offset(centerX + radius * cos(Math.toRadians(degrees)).toFloat(), buttons.center.y - 164.dp.toPx() + radius * sin(Math.toRadians(degrees)).toFloat()))
        }
        dial(55.0)
        sent { rule.onRoot().performTouchInput { up() } }
        assertEquals(Temperature.T30, temp())
        dial(0.0)
        rule.waitForIdle()
        assertEquals(listOf(1, 27), sent { rule.onRoot().performTouchInput { up() } })
        keys[5].performClick()
        rule.onNodeWithText("Next").performClick() // auto -> 1
        assertEquals(listOf(1, 27), sent { rule.onNodeWithText("Confirm").performClick() })
        assertEquals(listOf(835), sent { keys[6].performClick() })
        keys[7].performClick()
        keys[keys.fetchSemanticsNodes().size - 3].performClick() // hours: 1 -> 2
        assertEquals(listOf(876), sent { keys[keys.fetchSemanticsNodes().size - 1].performClick() })

        val state = AirRemoteCache.instance.statesCache["A1"]!!
        assertEquals(listOf(PowerState.POWER_ON, AcMode.COOL, Temperature.T27, WindAmount.LEVEL_1, VerticalMode.VER_ON, TimerState.TIME_ON, 2),
            listOf(state.power, state.mode, state.temp, state.wind_amount, state.wind_ver, state.time, state.time_limit))
    }

    @Test
    fun boxSendsThePowerOfTheTvBoundByLongPress() {
        val (tv, box) = rule.download("R010101", "R050801")
        rule.onNodeWithText("Huawei STB 1").performClick()
        // The bound TV's power, at the top end of the box's pad.
        keys[6].performTouchInput { longClick() }
        rule.onNodeWithText("Skyworth TV 1").performClick()
        assertEquals("R010101", app.getSharedPreferences("remote", 0).getString(box.id, null))
        assertEquals(code(tv, 800), sent { keys[6].performClick() })
        // The box's own keys stay below its pad: channel up.
        assertEquals(code(box, 807), sent { keys[9].performClick() })
    }
}

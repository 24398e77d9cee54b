package unnamed

import android.content.Context
import android.hardware.IConsumerIrService
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Infrared
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import stubdevice.ConsumerIrEmitter

// A remote opened with RcDetail sends its keys' codes through sendRemoteKey and IrUtils to the
// phone's IR emitter (the stand-in records them).
// Pending: moves to src/test/kotlin/unnamed once RcDetail and the screens it shows are built, which
// waits on IrUtils, ConsumerIrHolder and DeviceHolder (with stubdevice.ConsumerIrEmitter),
// MessageQueue, PathShapes and RemoteMatchUtil's match part.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteSendTest {
    private val compose = createComposeRule()

    @get:Rule
    val rule: RuleChain = withComponentActivity(compose)

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val emitter = ConsumerIrEmitter()
    private val longClickable = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)

    @Before
    fun devices() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        ConsumerIrHolder.instance = null
        ConsumerIrHolder.initializer.initialize(app)
        DeviceHolder.initialize(app)
        DbAccess.init(app)
        AirRemoteCache.instance = null
    }

    // A code is its pattern written out; its key's type, or func and mark, make it easy to tell.
    private fun code(vararg pattern: Int) = Infrared().apply { freq = 38000; data = pattern.joinToString(",") }

    private fun key(type: Int, vararg codes: Infrared) = Key().apply { this.type = type; infrareds = codes.toList() }

    private fun save(id: String, type: Int, vararg keys: Key) = Remote().apply {
        this.id = id
        this.type = type
        name = "Remote $id"
        this.keys = keys.toList()
        DbAccess.saveRemote(this)
    }

    private fun sent(count: Int): List<List<Int>> {
        repeat(300) {
            compose.waitForIdle()
            if (emitter.transmitted.size >= count) return emitter.transmitted.map { it.pattern.toList() }
            Thread.sleep(10)
        }
        return emitter.transmitted.map { it.pattern.toList() }
    }

    @Test
    fun tappedKeySendsItsCode() {
        save("L1", 8, key(5, code(500, 5)), key(800, code(800, 800)))
        compose.setContent { RemoteControlBeanTheme { RcDetail(8, 0, "L1", {}) } }
        compose.onNodeWithText("5").performClick()
        assertEquals(listOf(listOf(500, 5)), sent(1))
    }

    @Test
    fun airConditionerStateChoosesTheCode() {
        save("A1", 2,
            key(800, code(800, 800)),
            key(832, code(1, 26).apply { func = AcMode.COOL.code; mark = 26 }, code(3, 26).apply { func = AcMode.HOT.code; mark = 26 }),
            key(811, code(11, 26).apply { func = AcMode.COOL.code; mark = 26 }, code(11, 27).apply { func = AcMode.COOL.code; mark = 27 }))
        compose.setContent { RemoteControlBeanTheme { RcDetail(2, 0, "A1", {}) } }
        compose.onAllNodes(longClickable)[0].performClick() // power: on
        compose.onAllNodes(longClickable)[1].performClick() // mode: auto -> cool
        compose.onAllNodes(hasClickAction() and isEnabled() and !longClickable)[1].performClick() // temperature up
        assertEquals(listOf(listOf(800, 800), listOf(1, 26), listOf(11, 27)), sent(3))
        assertEquals(TargetSdk.T27, AirRemoteCache.instance.statesCache["A1"]!!.temp)
    }

    @Test
    fun boxSendsThePowerOfTheTvBoundToIt() {
        save("T1", 1, key(800, code(100, 800)))
        save("B1", 5, key(800, code(500, 800)))
        compose.setContent { RemoteControlBeanTheme { RcDetail(5, 0, "B1", {}) } }
        compose.onAllNodes(longClickable)[0].performTouchInput { longClick() }
        compose.onNodeWithText("Remote T1").performClick()
        assertEquals("T1", app.getSharedPreferences("remote", 0).getString("B1", null))
        compose.onAllNodes(longClickable)[0].performClick()
        assertEquals(listOf(listOf(100, 800)), sent(1))
    }

    @Test
    fun everyTypeHasItsScreen() {
        val types = listOf(1, 3, 4, 6, 7, 10, 11, 12, 13, 14, 15, 18)
        types.forEach { save("X$it", it, key(800, code(800, it))) }
        var shown by mutableStateOf(types[0])
        compose.setContent { RemoteControlBeanTheme { key(shown) { RcDetail(shown, 0, "X$shown", {}) } } }
        types.forEach {
            shown = it
            compose.onNodeWithText("Remote X$it").assertExists()
        }
    }
}

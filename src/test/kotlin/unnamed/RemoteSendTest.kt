package unnamed

import android.content.Context
import android.hardware.IConsumerIrService
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

// RcDetail on its own, beside com.raltevio.rcb.RemoteScreenTest (from the app's start):
// every type has its screen, and a key's too-long code reaches the phone's IR emitter (the
// stand-in records what it transmits) in parts.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteSendTest {
    private val compose = createComposeRule()

    @get:Rule
    val rule: RuleChain = withComponentActivity(compose)

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val emitter = ConsumerIrEmitter()

    @Before
    fun devices() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        ConsumerIrHolder.instance = null
        ConsumerIrHolder.initializer.initialize(app)
        DeviceHolder.initialize(app)
        DbAccess.init(app)
    }

    // A code is its pattern written out.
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

    // The phone's emitter refuses a pattern longer than 2 s: it goes out in parts below that, each
    // starting with an on pulse (the off one between two parts falls in the pause between them).
    @Test
    fun tooLongPatternIsSentInParts() {
        save("L1", 8, key(5, code(1500000, 800000, 300000)))
        compose.setContent { RemoteControlBeanTheme { RcDetail(8, 0, "L1", {}) } }
        compose.onNodeWithText("5").performClick()
        assertEquals(listOf(listOf(1500000), listOf(300000)), sent(2))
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

/*
 * Composes single remote screens inside the app theme and taps their keys, recording in pressed
 * each key type a screen reports. The remotes are built from bare key types, each key named
 * "custom" plus its type. Screens show labels for the key types they know, so a tap on a label
 * checks which type is reported. Keys the remote lacks are shown without a click action.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The remote screens compose on their own, so they run in a plain ComponentActivity, which the
// app's manifest doesn't declare: it is added to the package before the compose rule starts one.
fun withComponentActivity(compose: org.junit.rules.TestRule): RuleChain =
    RuleChain.outerRule(object : ExternalResource() {
        // RuleChain runs this before the compose rule. The activity is registered with the shadow
        // package manager so that the rule can start it.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

// A phone-sized screen: the screens pad for one.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteScreensTest {
    private val compose = createComposeRule()

    @get:Rule
    val rule: RuleChain = withComponentActivity(compose)

    // JUnit makes a new test instance per test, so the list starts empty each time.
    private val pressed = mutableListOf<Int>()

    private fun remote(type: Int, vararg keyTypes: Int) = Remote().apply {
        // For example, type 8 gives the id "R8".
        id = "R$type"
        this.type = type
        // An unknown type shows this name: -3 appears as "custom -3", while 826 appears under its
        // own label, "Pause play".
        keys = keyTypes.map { Key().apply { this.type = it; name = "custom $it" } }
    }

    private fun show(content: @Composable () -> Unit) = compose.setContent { RemoteControlBeanTheme { content() } }

    @Test
    fun lightSwitchReportsTheKeyTappedAndDimsTheOnesTheRemoteLacks() {
        // A type-8 remote with keys 1, 5 and 800. "5" reports 5, while "7" has no click action
        // because the remote lacks key 7.
        val remote = remote(8, 1, 5, 800)
        show { BodyLightSwitch(false, remote, { pressed += it }) }
        compose.onNodeWithText("5").performClick()
        compose.onNodeWithText("7").assertHasNoClickAction()
        assertEquals(listOf(5), pressed)
    }

    @Test
    fun moreKeysListsCustomAndKnownKeysAndReportsTheirCodes() {
        // The callback order follows the taps: the custom key is tapped first, then the known key
        // 826.
        val remote = remote(1, -3, 826, 807)
        show { MoreKeyboard(remote, {}, { pressed += it }) }
        compose.onNodeWithText("custom -3").performClick()
        compose.onNodeWithText("Pause play").performClick()
        assertEquals(listOf(-3, 826), pressed)
    }

    @Test
    fun waterHeaterGridKeyReportsItsType() {
        // On this screen the "OK" label reports type 817.
        val remote = remote(12, 817, 832)
        show { BodyWaterHeater(false, remote, { pressed += it }) }
        compose.onNodeWithText("OK").performClick()
        assertEquals(listOf(817), pressed)
    }
}

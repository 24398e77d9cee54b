package com.raltevio.rcb

import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Remote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubdevice.ConsumerIrEmitter
import stubserver.IrCodeServer
import java.time.LocalDate
import unnamed.BrandRepository
import unnamed.DbAccess
import unnamed.JsonParser
import unnamed.RemoteRepository

/**
 * From the app's start: the device-type grid, the brand and remote search
 * against the server stand-in, matching by testing keys, the set-top box wizard, and renaming and
 * deleting a saved remote.
 */
@RunWith(RobolectricTestRunner::class)
class AddRemoteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: IrCodeServer
    private lateinit var main: ActivityScenario<MainActivity>
    private val emitter = ConsumerIrEmitter()

    @Before
    fun start() {
        server = startServices(emitter)
        main = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        main.close()
        server.stop()
    }

    // Home's add button, then a type of the device-type grid.
    private fun add(type: String) {
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.onNodeWithText(type).performClick()
    }

    // A brand of that type, then a button of its sheet: match or search.
    private fun brandSheet(type: String, brand: String, button: String) {
        add(type)
        rule.awaitText(brand)
        rule.onAllNodesWithText(brand)[0].performClick()
        rule.onNodeWithText(button).performClick()
    }

    private fun savedInDefaultRoom(id: String): Remote? {
        val repository = RemoteRepository.holder.getInstance()
        return if (id in repository.getAllRooms()[0].remote_ids.orEmpty()) repository.findRemoteById(id) else null
    }

    @Test
    fun deviceTypeGridOpensTheAddRouteOfEachType() {
        rule.onAllNodes(hasClickAction())[0].performClick()
        for ((type, expected) in listOf("DIY" to "diy-rc", "Set-top box" to "add-rc-iptv/5", "TV" to "search-brand/1")) {
            rule.onNodeWithText(type).performClick()
            rule.runOnIdle {
                assertEquals(expected, route())
                JsonParser.navigationActions!!.navigateUp()
            }
        }
    }

    @Test
    fun brandsComeFromTheRefreshedTableCommonFirstAndTypingFilters() {
        add("Projector")
        rule.awaitText("Epson")
        val brands = setOf("Canon", "Xiaomi", "Epson", "ALL", "Gree")
        // The common ones (Canon, Xiaomi) and "ALL" as chips, then every projector brand by letter.
        assertEquals(listOf("Canon", "Xiaomi", "ALL", "Epson", "Canon", "Xiaomi"), rule.texts().filter { it in brands })
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("eps")
        rule.waitForIdle()
        assertEquals(listOf("Canon", "Xiaomi", "ALL", "Epson"), rule.texts().filter { it in brands })
        rule.onNodeWithText("Epson").performClick()
        rule.onNodeWithText("搜索遥控器").performClick()
        rule.runOnIdle { assertEquals("search-remote/4/14", route()) }
    }

    // The DVD brands' five remark patterns and the name check: a DVD brand without a name is left out.
    @Test
    fun dvdBrandsAreTheNamedOnesOfItsPatterns() {
        add("DVD")
        rule.awaitText("BBK")
        assertEquals(listOf("BBK"), BrandRepository.getInstance().findBrandsByRemark(6).map { it.brand_en })
    }

    @Test
    fun remoteSearchedAndPickedIsSavedAndListedOnHome() {
        brandSheet("TV", "Skyworth", "搜索遥控器")
        rule.await { rule.onAllNodesWithText("Skyworth TV").fetchSemanticsNodes().size.takeIf { it == 3 } }
        rule.onAllNodesWithText("Skyworth TV")[0].performClick()
        // The sheet's second button downloads and saves the remote.
        val buttons = rule.onAllNodes(hasClickAction())
        rule.await { buttons.fetchSemanticsNodes().size.takeIf { it > 3 } }
        buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
        assertEquals("Skyworth TV", rule.await { savedInDefaultRoom("R010101") }.name)
        // Home, and no other screen, lists it.
        rule.await { rule.onAllNodesWithText("Skyworth TV").fetchSemanticsNodes().size.takeIf { it == 1 && route() == "home/remotes" } }
    }

    // The TV brand Skyworth matched by testing keys, from home. Power, the first test key,
    // does nothing on any of its three remotes, so channel up is tested next and the first one
    // responds: it is saved as "Skyworth TV" and home lists it.
    @Test
    fun brandMatchedByTestingKeysSavesTheRemoteThatResponded() {
        brandSheet("TV", "Skyworth", "选择遥控器按键")
        for ((candidate, responded) in listOf(1 to false, 2 to false, 3 to false, 1 to true)) {
            rule.awaitText("Skyworth TV $candidate")
            val buttons = rule.onAllNodes(hasClickAction())
            if (emitter.transmitted.isEmpty()) {
                buttons[6].performClick() // power, in its test mode
                rule.waitUntil(5000) { emitter.transmitted.size == 1 }
            }
            // The bar's last two buttons: no and yes.
            buttons[buttons.fetchSemanticsNodes().size - if (responded) 1 else 2].performClick()
        }
        // Home, and no other screen, lists it.
        rule.await { rule.onAllNodesWithText("Skyworth TV").fetchSemanticsNodes().size.takeIf { it == 1 && route() == "home/remotes" } }
        // The match keys are kept for the day.
        assertEquals(LocalDate.now().toString(), ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("match_key_update_date", 0).getString("lastUpDateDate", null))
    }

    @Test
    fun setTopBoxWizardSavesTheProvidersRemote() {
        add("Set-top box")
        for (row in listOf("广东", "广州", "广东有线")) {
            rule.awaitText(row)
            rule.onNodeWithText(row).performClick()
        }
        assertEquals("广东有线 STB", rule.await { savedInDefaultRoom("R050801") }.name)
        rule.awaitText("REMOTES")
        rule.awaitText("广东有线 STB")
    }

    @Test
    fun savedRemoteOpensRenamesAndDeletesWithItsKeys() {
        rule.download("R010101")

        rule.onNodeWithText("Skyworth TV 1").performClick()
        rule.runOnIdle {
            assertEquals("rc/1/1/R010101", route())
            JsonParser.navigationActions!!.navigateUp()
        }
        // Home lists its remotes again once they are loaded.
        rule.awaitText("Skyworth TV 1")
        rule.onNodeWithText("Skyworth TV 1").performTouchInput { longClick() }
        val field = rule.onNode(hasSetTextAction())
        field.performTextClearance()
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        field.performTextInput("A name of twenty-one!")
        field.performTextInput("Bedroom TV")
        rule.onNodeWithText("Confirm").performClick()
        rule.awaitText("Bedroom TV")
        assertEquals("Bedroom TV", RemoteRepository.holder.getInstance().findRemoteById("R010101")!!.name)

        // Delete mode: each row's trailing button deletes its remote.
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.onAllNodes(hasClickAction())[3].performClick()
        rule.waitForIdle()
        assertEquals(0, rule.onAllNodesWithText("Bedroom TV").fetchSemanticsNodes().size)
        assertNull(RemoteRepository.holder.getInstance().findRemoteById("R010101"))
        assertEquals(0, DbAccess.findKeysByRemoteId("R010101").size)
    }
}

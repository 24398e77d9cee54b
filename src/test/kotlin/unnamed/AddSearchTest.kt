package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Brand
import com.ixtetro.remote.entity.Remote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.IrCodeServer

@RunWith(RobolectricTestRunner::class)
class AddSearchTest {
    private val rule = createComposeRule()

    // The compose rule's plain activity, which the app's manifest does not declare.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)
    private lateinit var server: IrCodeServer

    @Before
    fun start() {
        server = IrCodeServer.start()
        val app = ApplicationProvider.getApplicationContext<Context>()
        SignedResponseParser.appContext = app
        DbAccess.init(app)
        RemoteClientProvider.init(app)
        DeviceHolder.initialize(app)
    }

    @After
    fun stop() = server.stop()

    private fun <T> await(result: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            result()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    private fun refreshBrands() {
        var brands: List<Brand>? = null
        BrandListRequest.refreshIfOverdue { brands = it }
        await { brands }
    }

    // Texts of the screen in drawing order.
    private fun texts(node: SemanticsNode = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    // content behind home and the given number of screens, so that going up from it ends at home.
    private fun behindHome(depth: Int, content: @Composable () -> Unit) {
        rule.setContent {
            val nav = rememberNavController()
            JsonParser.navigationActions = NavigationActions(nav)
            NavHost(nav, "home") {
                composable("home") { Text("HOME") }
                for (i in 1 until depth) composable("screen$i") { Text("screen$i") }
                composable("content") { content() }
            }
            LaunchedEffect(Unit) {
                for (i in 1 until depth) nav.navigate("screen$i")
                nav.navigate("content")
            }
        }
    }

    private fun savedInDefaultRoom(id: String): Remote? {
        val repository = RemoteRepository.holder.getInstance()
        return if (id in repository.getAllRooms2()[0].remote_ids.orEmpty()) repository.findRemoteById(id) else null
    }

    @Test
    fun deviceTypeGridOpensTheAddRouteOfEachType() {
        rule.setContent {
            val nav = rememberNavController()
            JsonParser.navigationActions = NavigationActions(nav)
            NavHost(nav, "add-rc") {
                composable("add-rc") { AddRcPage() }
                for (next in listOf("diy-rc", "add-rc-iptv/{rcType}", "search-brand/{rcType}")) composable(next) {}
            }
        }
        val nav = JsonParser.navigationActions!!.navController
        for ((label, expected) in listOf("DIY" to "diy-rc", "Set-top box" to "add-rc-iptv/5", "TV" to "search-brand/1")) {
            rule.onNodeWithText(label).performClick()
            rule.runOnIdle {
                val entry = nav.currentBackStackEntry!!
                assertEquals(expected, entry.destination.route!!.replace("{rcType}", entry.arguments?.getString("rcType").orEmpty()))
                nav.navigateUp()
            }
        }
    }

    @Test
    fun brandsOfATypeComeFromTheRefreshedTableCommonBrandsFirst() {
        refreshBrands()
        rule.setContent { SearchBrand(4, {}, {}) }
        rule.waitForIdle()
        val brands = texts().filter { it in setOf("Canon", "Xiaomi", "Epson", "ALL", "Gree", "Skyworth") }
        // Projector brands: the common ones (Canon, Xiaomi) and "ALL" as chips, then every brand by letter.
        assertEquals(listOf("Canon", "Xiaomi", "ALL", "Epson", "Canon", "Xiaomi"), brands)
    }

    @Test
    fun remoteSearchedDownloadedAndSavedLandsInTheDefaultRoom() {
        refreshBrands()
        behindHome(3) { SearchRemote(1, 1L) }
        await { rule.onAllNodesWithText("Skyworth TV").fetchSemanticsNodes().size.takeIf { it == 3 } }
        rule.onAllNodesWithText("Skyworth TV")[0].performClick()
        // The sheet's second button downloads and saves the remote.
        await { rule.onAllNodes(hasClickAction() and !hasText("Skyworth TV", substring = true)).fetchSemanticsNodes().size.takeIf { it >= 2 } }
        val buttons = rule.onAllNodes(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
        val saved = await { savedInDefaultRoom("R010101") }
        assertEquals("Skyworth TV", saved.name)
        await { rule.onAllNodesWithText("HOME").fetchSemanticsNodes().singleOrNull() }
    }

    @Test
    fun iptvProviderRowLoadsAndSavesThatProvidersRemote() {
        behindHome(2) { AddIPTV(5) }
        await { rule.onAllNodesWithText("广东").fetchSemanticsNodes().singleOrNull() }
        rule.onNodeWithText("广东").performClick()
        await { rule.onAllNodesWithText("广州").fetchSemanticsNodes().singleOrNull() }
        rule.onNodeWithText("广州").performClick()
        await { rule.onAllNodesWithText("广东有线").fetchSemanticsNodes().singleOrNull() }
        rule.onNodeWithText("广东有线").performClick()
        assertEquals("广东有线 STB", await { savedInDefaultRoom("R050801") }.name)
        await { rule.onAllNodesWithText("HOME").fetchSemanticsNodes().singleOrNull() }
    }
}

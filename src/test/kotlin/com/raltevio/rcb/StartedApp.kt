package com.raltevio.rcb

import android.content.Context
import android.hardware.IConsumerIrService
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.elnotra.dev.freshDevices
import com.ixtetro.remote.entity.Remote
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import stubdevice.ConsumerIrEmitter
import stubserver.IrCodeServer
import unnamed.ConsumerIrHolder
import unnamed.DbAccess
import unnamed.JsonParser
import unnamed.MessageQueue
import unnamed.QueuedMessage
import unnamed.RemoteRepository

// What the tests start the app with: the server stand-in, the phone's IR emitter, fresh
// devices, the Room initializer and the database; MainActivity is launched after it.
fun startServices(emitter: ConsumerIrEmitter = ConsumerIrEmitter()): IrCodeServer {
    freshDevices()
    // The phone's IR emitter the app finds is this test's, and no message of an earlier test waits.
    ConsumerIrHolder.instance = null
    MessageQueue.messages.value = emptyList<QueuedMessage>()
    val server = IrCodeServer.start()
    ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    DbAccess.init(ApplicationProvider.getApplicationContext())
    return server
}

// Downloads and saves these remotes, then opens home again and waits until it lists them.
fun ComposeTestRule.download(vararg ids: String): List<Remote> = ids.map { id ->
    var downloaded: Remote? = null
    RemoteRepository.downloadRemote(id) { _, remote -> downloaded = remote }
    await { downloaded }.also { RemoteRepository.holder.getInstance().addRemoteToDefaultRoom(it) }
}.also { remotes ->
    onNodeWithText("PROFILE").performClick()
    onNodeWithText("REMOTES").performClick()
    remotes.forEach { awaitText(it.name) }
}


// Runs the main looper until result answers: the server's answers come on other threads.
fun <T> ComposeTestRule.await(result: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        result()?.let { return it }
        Thread.sleep(10)
    }
    error("no answer")
}

fun ComposeTestRule.awaitText(text: String) = await { onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull() }

// The current route with its arguments in place.
fun route(): String {
    val entry = JsonParser.navigationActions!!.navController.currentBackStackEntry!!
    val arguments = entry.arguments ?: Bundle()
    return arguments.keySet().fold(entry.destination.route!!) { route, name -> route.replace("{$name}", "${arguments.get(name)}") }
}

// Texts of the screen's windows in drawing order.
fun ComposeTestRule.texts(): List<String> = onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap(::textsOf)

private fun textsOf(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)

// Types into the text field on screen as the keyboard does: the text it held is replaced, then
// the keyboard's action key is pressed where the field has one.
fun ComposeTestRule.type(text: String) {
    val field = onNode(hasSetTextAction())
    field.performTextClearance()
    field.performTextInput(text)
    if (!hasImeAction(ImeAction.Default).matches(field.fetchSemanticsNode())) field.performImeAction()
}

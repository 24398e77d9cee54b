/*
 * Exercises the repository and message code against IrCodeServer without any screen. Setup starts
 * the server, then hands the app context to the response parser, the database and the remote
 * client. The tests download a remote and save it, feed a refused response through the provider
 * callback chain, and download an unknown id. Download callbacks arrive asynchronously, so await
 * idles the main looper and polls for the answer.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtetro.remote.entity.Remote
import com.lidroid.xutils.http.ResponseInfo
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.IrCodeServer

@RunWith(RobolectricTestRunner::class)
class DataSideTest {
    private lateinit var server: IrCodeServer

    @Before
    fun start() {
        server = IrCodeServer.start()
        val app = ApplicationProvider.getApplicationContext<Context>()
        SignedResponseParser.appContext = app
        DbAccess.init(app)
        RemoteClientProvider.init(app)
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 500 times, 10 ms apart, returning the first non-null result; if none arrives
     * within about five seconds, it fails with "no answer".
     */
    private fun <T> await(result: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test
    fun downloadedRemoteIsSavedInTheDefaultRoomWithItsKeys() {
        var downloaded: Pair<Int, Remote?>? = null
        RemoteRepository.downloadRemote("R010101") { status, remote -> downloaded = status to remote }
        val (status, remote) = await { downloaded }
        // A status of 0 marks a remote that was found.
        assertEquals(0, status)
        val repository = RemoteRepository.holder.getInstance()
        repository.addRemoteToDefaultRoom(remote!!)

        // The first key's data is looked up by type, so the check does not depend on the order in
        // which keys are stored.
        val saved = repository.findRemoteById("R010101")!!
        assertEquals(remote.keys.size, saved.keys.size)
        assertEquals(remote.keys[0].infrareds[0].data, saved.keys.first { it.type == remote.keys[0].type }.infrareds[0].data)
        // The default room, first in the list, must hold only the saved id.
        assertEquals(listOf("R010101"), repository.getAllRooms()[0].remote_ids)
        assertEquals(listOf("R010101"), repository.getRemotesByType(1).map { it.remote.id })
    }

    // A provider's remotes that fail to load (here a refused request) say so once.
    @Test
    fun failedProviderRemotesAreReportedOnce() {
        // Reset so that no message posted by an earlier test is collected.
        MessageQueue.messages.value = emptyList<QueuedMessage>()
        val posted = mutableListOf<String?>()
        // With Unconfined, the collector is already subscribed when launch returns, and it
        // collects on the posting thread, so posted is complete when onSuccess returns.
        val queue = CoroutineScope(Dispatchers.Unconfined).launch {
            MessageQueue.messages.collect { posted += (it as List<QueuedMessage>).map { message -> message.message } }
        }
        ConcernCallback(CityResponseProcessor(ApplicationProvider.getApplicationContext()), FirstRemoteLoader(7))
            .onSuccess(ResponseInfo(400, null))
        queue.cancel()
        // Exactly one message: the failure is reported once, not once per remote.
        assertEquals(listOf("NO DATA!"), posted)
    }

    @Test
    fun unknownRemoteDownloadsAsNothing() {
        var downloaded: Pair<Int, Remote?>? = null
        RemoteRepository.downloadRemote("none") { status, remote -> downloaded = status to remote }
        // For an unknown id the callback still fires, with a null remote.
        assertEquals(null, await { downloaded }.second)
    }
}

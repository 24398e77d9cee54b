/*
 * Provides a coroutine dispatcher for the main thread, backed by a Handler on the main looper.
 * Where the platform allows, the handler is asynchronous, so message-queue synchronization
 * barriers do not hold back its messages.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @JvmField
    val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once when the object initializes; it is null instead of throwing if the looper,
     * handler or dispatcher cannot be created.
     */
    private val mainHandler = runCatching {
        val looper = Looper.getMainLooper()
        val handler = createMainHandler(looper)
        handler.asCoroutineDispatcher()
    }.getOrNull()

    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        // API 28 and up has the static createAsync, called here by reflection with a null
        // receiver; the older path's boolean argument asks for async delivery.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        } else {
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}

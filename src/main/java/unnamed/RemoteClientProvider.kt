package unnamed

import android.content.Context
import com.ixtetro.local.LocalIrDb

/**
 * Holds the client through which the repositories reach the IR-code server and the local store.
 */
class RemoteClientProvider(@JvmField val client: RemoteSearchRepository) {
    companion object {
        @JvmField
        var instance: RemoteClientProvider? = null

        @JvmStatic
        fun init(context: Context) {
            val client = RemoteSearchRepository()
            client.appContext = context.applicationContext
            client.remoteProvider = RemoteProvider()
            client.irDatabase = LocalIrDb(DbAccess.db)
            instance = RemoteClientProvider(client)
        }
    }
}

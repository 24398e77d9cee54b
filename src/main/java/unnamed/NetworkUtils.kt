package unnamed

import android.net.ConnectivityManager

/**
 * Whether the device has a network connection, through the app context.
 */
object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean {
        val manager = SignedResponseParser.appContext?.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}

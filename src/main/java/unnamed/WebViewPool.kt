/*
 * Keeps WebViews in use, keyed by arbitrary objects, alongside spare pooled views and lists of
 * loaded and pending URLs, with one shared instance held in the companion. Each WebView is built
 * inside a MutableContextWrapper, so detach can switch its base context to the application context
 * and let the view outlive its host screen. destroyAll tears all of this down and logs any
 * exception instead of rethrowing it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import java.lang.ref.WeakReference

@SuppressLint("SetJavaScriptEnabled")
class WebViewPool {

    companion object {

        @Volatile
        var instance: WebViewPool? = null

        /**
         * Every view gets the same setup: transparent, no overscroll or vertical scrollbar,
         * JavaScript and DOM storage on, and zoom without on-screen controls.
         */
        fun createWebView(wrapper: MutableContextWrapper): WebView {
            return WebView(wrapper).apply {
                setBackgroundColor(Color.TRANSPARENT)
                overScrollMode = WebView.OVER_SCROLL_NEVER
                isVerticalScrollBarEnabled = false
                settings.apply {
                    allowFileAccess = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    domStorageEnabled = true
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    setSupportZoom(true)
                    setDisplayZoomControls(false)
                    useWideViewPort = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // Third-party cookies are enabled for this WebView only, not globally.
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            }
        }

        /**
         * The cast assumes views built by createWebView; any other context throws
         * ClassCastException after the view has already left its parent.
         */
        fun detach(view: WebView) {
            view.parent?.let { it as ViewGroup }.apply {
                this?.removeView(view)
            }
            (view.context as MutableContextWrapper).baseContext =
                view.context.applicationContext
        }
    }

    val activeWebViews = mutableMapOf<Any, WebView>()

    val webViewPool = RecentList<WebView>()

    val loadedUrls = RecentList<String>()

    val pendingUrls = RecentList<String>()

    var currentWebView: WeakReference<WebView?> = WeakReference(null)

    fun destroyAll() {
        try {
            loadedUrls.clear()
            pendingUrls.clear()
            currentWebView.clear()

            // Iterates over a snapshot of the values; one failing view stops the rest of the
            // teardown, and the failure is only logged.
            activeWebViews.values.toList().forEach { view ->
                detach(view)
                view.removeAllViews()
                view.destroy()
            }
            activeWebViews.clear()

            webViewPool.forEach { view ->
                detach(view)
                view.removeAllViews()
                view.destroy()
            }
            webViewPool.clear()
        } catch (e: Exception) {
            Log.e(WebViewPool::class.java.name, e.message.toString())
        }
    }

}

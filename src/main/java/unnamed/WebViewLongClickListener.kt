/*
 * Asks the WebView what the long press hit. Image hits, with or without a surrounding link,
 * consume the press, and anything else returns false so normal handling continues.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.View.OnLongClickListener
import android.webkit.WebView
import android.webkit.WebView.HitTestResult

// Consumes long presses on images inside the web view
class WebViewLongClickListener(private val webView: WebView) :OnLongClickListener{

    override fun onLongClick(v: View?): Boolean {
        val hitTestResult = webView.hitTestResult
        if (hitTestResult.type == HitTestResult.IMAGE_TYPE || hitTestResult.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            val extra = hitTestResult.extra
            if (null != extra) {
                val ctx: Context = (webView.getContext() as MutableContextWrapper).baseContext
            }
            // True is returned even when the hit carries no extra value.
            return true
        }
        return false
    }

}

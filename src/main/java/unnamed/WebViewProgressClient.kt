/*
 * A WebChromeClient that turns each progress report, 0 to 100, into a 0-to-1 fraction on the
 * navigation state and keeps both loading flags in step.
 */
package unnamed

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Reports a page's loading progress to the navigation state and the loading flag.
 */
class WebViewProgressClient(
    private val navigator: NavigationState,
    private val isLoading: MutableState<Boolean>,
    private val context: Context
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // For example 45 gives 0.45 with both flags true; only 100 clears them.
        navigator.progress.floatValue = newProgress / 100f
        navigator.loading.value = newProgress < 100
        isLoading.value = newProgress < 100
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * Shows a web page inside Compose using WebView instances shared through a process-wide
 * WebViewPool, so a page's view can be reused instead of rebuilt. The AndroidView factory takes a
 * queued view or a per-URL view from the pool, rewires its context, clients and dark mode, and
 * loads the URL only when the view has none. Once the view is stored in webViewRef, a
 * LaunchedEffect hands back, forward and reload actions to the NavigationState. Back and forward
 * move URLs between the pool's loadedUrls and pendingUrls stacks and queue the matching view at
 * the front of webViewPool. On release the view is detached and either recorded as loaded or, if
 * it is the pool's current view, triggers a reset of the pool.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(
  originalUrl      : String,
  navigator        : NavigationState,
  modifier         : Modifier  = Modifier,
  onGoBack         : ()->Unit  = { },
  onGoForward      : ()->Unit  = { },
  onUrlChanged     : (String) -> Unit = { },
  onLoadUrl        : (String) -> Unit = { },
  onLoadError      : () -> Unit = {},
) {

  val urlState = remember { mutableStateOf(originalUrl) }
  val webViewRef = remember { mutableStateOf<WebView?>(null) }
  val isLoading = remember { mutableStateOf(false) }

  // Keyed on navigator, so the lambda given to BackHandler is rebuilt only when the navigator
  // changes; the back navigation itself runs in the navigator's coroutine scope.
  val goBack = remember<() -> Unit>(navigator) {
    {
      navigator.coroutineScope.launch {
        NavigateBackCoroutine(navigator).navigateBack()
      }
    }
  }

 // Enabled is fixed to true, so system back is always routed to goBack here.
 BackHandler(enabled = true, onBack = goBack)

 webViewRef.value?.let {
   // Re-runs whenever the held WebView or the navigator changes, publishing the view's current URL
   // and re-registering the three actions with the navigator.
   LaunchedEffect(it, navigator) {
     val webView = it
     navigator.currentEntry.value = webView.url

     val onBack = {
       // lazily create the shared pool
       val pool = WebViewPool.instance ?: synchronized(WebViewPool::class.java) {
         // Checked again under the class lock so concurrent callers end up sharing one instance.
         WebViewPool.instance ?: WebViewPool().also { WebViewPool.instance = it }
       }
       val success = try {
         // Back pops the newest URL from loadedUrls and puts its existing view at index 0 of
         // webViewPool, where the next factory call takes it; the current page's URL then goes
         // onto pendingUrls so forward can return to it.
         val urlToLeave = pool.loadedUrls.removeLast()
         pool.activeWebViews[urlToLeave]?.apply {
           pool.webViewPool.add(0, this)
         }
         pool.pendingUrls.addLast(webView.originalUrl.toString())
         true
       } catch (e: Exception) {
         // If popping or the lookup throws, this view becomes the pool's current view, so its
         // later release resets the whole pool; onGoBack is skipped.
         pool.currentWebView = WeakReference(webView)
         onLoadError()
         false
       }

       if (success) {
         onGoBack()
       }
     }

     val onForward = {
       val pool = WebViewPool.instance ?: synchronized(WebViewPool::class.java) {
         WebViewPool.instance ?: WebViewPool().also { WebViewPool.instance = it }
       }
       val success = try {
         // Forward mirrors back: the newest pending URL's view is queued first and the current URL
         // moves onto loadedUrls.
         pool.activeWebViews[pool.pendingUrls.removeLast()]?.apply {
           pool.webViewPool.add(0, this)
         }
         pool.loadedUrls.addLast(webView.originalUrl.toString())
         true
       } catch (e: Exception) {
         // Failures are only logged; onGoForward runs only when the swap succeeded.
         Log.e(WebViewPool::class.java.name, e.message.toString())
         false
       }

       if (success) {
         onGoForward()
       }
     }

     val onReload = {
       webView.reload()
     }

     // The actions are registered with the navigator on the main thread.
     withContext(Dispatchers.Main) {
       navigator.webViewSync(onBack, onForward, onReload)
     }
   }
 }

 AndroidView(
  factory = { context ->
    val url = urlState.value
    val pool = WebViewPool.instance ?: synchronized(WebViewPool::class.java) {
      WebViewPool.instance ?: WebViewPool().also { WebViewPool.instance = it }
    }
    val webView = if (pool.webViewPool.isEmpty()) {
      pool.loadedUrls.remove(url)

      pool.activeWebViews.getOrPut(url) {
        WebViewPool.createWebView(MutableContextWrapper(context))
      }
    } else {
      pool.webViewPool.removeFirst()
    }

    (webView.context as MutableContextWrapper).apply {
      // Pooled views are built around a MutableContextWrapper, so re-pointing its base lets a
      // reused view run in the new host; a view built with any other context would fail this cast.
      baseContext = context
    }

    webView.setDownloadListener(DownloadStartListener(webView))
    webView.setOnLongClickListener(WebViewLongClickListener(webView))
    webView.layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )

    val nightMode = AppCompatDelegate.getDefaultNightMode()
    val isNightMode = nightMode == AppCompatDelegate.MODE_NIGHT_YES

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Only MODE_NIGHT_YES counts as night, so follow-system modes leave darkening off; API 33
      // and up use algorithmic darkening, older versions use force dark when supported.
      webView.settings.isAlgorithmicDarkeningAllowed = isNightMode
    } else {
      if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(
          webView.settings,
          if (isNightMode) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
        )
      }
    }

    webView.webChromeClient = WebViewProgressClient(navigator, isLoading, context)

    webView.webViewClient = LocalWebViewClient(
      onUrlChanged,
      urlState,
      navigator,
      isLoading,
    )

    if (URLUtil.isValidUrl(urlState.value) && !URLUtil.isValidUrl(webView.url)) {
      // Loads only when the requested URL is valid and the view has no valid URL yet, so a reused
      // view already showing a page is not reloaded.
      onLoadUrl(urlState.value)
      webView.loadUrl(urlState.value)
    }

    webViewRef.value = webView

    webView
  },
  modifier = modifier,
  onRelease = {
     val pool = WebViewPool.instance ?: synchronized(WebViewPool::class.java) {
       WebViewPool.instance ?: WebViewPool().also { WebViewPool.instance = it }
     }
     try {
       // The view is detached first, then handled by whether it is the pool's current view.
       WebViewPool.detach(it)

       val url = it.originalUrl.toString()
       when {

         // if the view that needs to be destroyed is not main
         // then add it to loaded URLs
         (pool.currentWebView.get() != it) -> {
           // Skipped when the URL is already on either stack, which avoids adding a duplicate
           // entry.
           if (!pool.loadedUrls.contains(url) && !pool.pendingUrls.contains(url))
             pool.loadedUrls.addLast(url)
         }

         // if the view that needs to be destroyed is main then
         // destroy all WebViews and add a new WebView to the pool.
         else -> {
           // Releasing the current view clears the pool and seeds it with one fresh view wrapped
           // around the application context, so it keeps no reference to the released host.
           pool.destroyAll()
           pool.webViewPool.addLast(
             WebViewPool.createWebView(
               MutableContextWrapper(
                 it.context.applicationContext
               )
             )
           )
         }
       }

     } catch (e: Exception) {
       // Any failure during release is logged and otherwise ignored.
       Log.e(WebViewPool::class.java.name, e.message.toString())
     }
  }
 )
}

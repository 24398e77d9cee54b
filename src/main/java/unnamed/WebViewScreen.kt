/*
 * Shows one URL in a full-size column that holds a WebView, and passes the caller's back, forward
 * and URL-change callbacks to it. Each of these callbacks defaults to a do-nothing object.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/**
 * 简单 WebView 页面：展示单个 URL。
 *
 * 用法（示例）：
 * WebViewScreen(url = "https://example.com")
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    url: String?,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = OnBackNoOp,
    onForward: () -> Unit = OnForwardNoOp,
    onReload: () -> Unit = OnReloadNoOp,
    onUrlChanged: (String) -> Unit = UrlConsumer
) {
    // A null or blank URL renders nothing, so no scope or navigator is created.
    if (url.isNullOrBlank()) return

    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scope, so the NavigationState survives recomposition and is rebuilt only when
    // the scope instance changes.
    val navigator = remember(coroutineScope) {
        NavigationState(coroutineScope)
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        WebView(
            originalUrl = url,
            navigator = navigator,
            onGoBack = onBack,
            onGoForward = onForward,
            onUrlChanged = onUrlChanged,
            // With no page before this one in the pool, back leaves the page too.
            onLoadError = onBack
        )
    }
}

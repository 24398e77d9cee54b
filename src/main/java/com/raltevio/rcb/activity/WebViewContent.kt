/*
 * Shows a WebView inside the app theme that loads the given URL once, overlaid by a top-right
 * close button and a centered spinner. The client's page callbacks toggle an isLoading state, and
 * Compose reads that state to show or hide the spinner. The close button finishes the owning
 * activity.
 */
package com.raltevio.rcb.activity

import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.RemoteControlBeanTheme

/**
 * The content of the web view.
 *
 * @param url The URL of the web page to display.
 * @param activity A reference to the activity.
 */

@Composable
fun WebViewContent(url: String?, activity: WebViewActivity) {
    RemoteControlBeanTheme {


        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {

            // Starts true so the spinner shows before the first onPageStarted. With a null url
            // nothing loads, so no callback sets it false.
            var isLoading by remember { mutableStateOf(true) }

            // The factory runs only when the view is first created, and there is no update block,
            // so a later url value is never loaded into this WebView.
            AndroidView(
                factory = { context ->

                    WebView(context).apply {

                        settings.javaScriptEnabled = true

                        // Lets the page load file and content-provider URLs.
                        settings.allowFileAccess = true
                        settings.allowContentAccess = true

                        // Together these lay the page out at its own viewport width and then zoom
                        // out to fit the screen width.
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true

                        // Pinch zoom works, but with displayZoomControls false the on-screen zoom
                        // buttons are hidden.
                        settings.setSupportZoom( true)

                        settings.builtInZoomControls = true

                        settings.displayZoomControls = false

                        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                        // LOAD_DEFAULT uses cached responses as the HTTP cache headers allow.
                        settings.cacheMode = WebSettings.LOAD_DEFAULT

                        // Each navigation sets isLoading true on start and false on finish, which
                        // recomposes the overlay.
                        webViewClient = object : WebViewClient() {

                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                isLoading = true
                                super.onPageStarted(view, url, favicon)
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                isLoading = false
                                super.onPageFinished(view, url)
                            }
                        }

                        url?.let { loadUrl(it) }
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(16.dp)
            )


            // Declared after the AndroidView, so it draws on top of the web content.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.Center
            ){
                // Finishing returns the user to the screen that started WebViewActivity.
                Button(
                    onClick = {
                        activity.finish()
                                },
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Text(text = "X")
                }
                // The spinner sits in the same overlay box, centered horizontally near the top.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

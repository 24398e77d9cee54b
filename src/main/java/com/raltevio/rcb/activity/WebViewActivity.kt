/*
 * Reads the optional KEY_URL string extra and hands it, with this activity, to WebViewContent,
 * where the close button calls finish.
 */
package com.raltevio.rcb.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

/**
 * An activity that displays a web page using a WebView.
 */

class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("KEY_URL")
        setContent {
            WebViewContent(url, this)
        }
    }
}

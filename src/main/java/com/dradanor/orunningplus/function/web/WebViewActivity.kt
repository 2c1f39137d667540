/*
 * Fills the window with a WebView that opens the URL passed in the WEB_URL extra and keeps link
 * navigation inside that view.
 */
package com.dradanor.orunningplus.function.web

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.common.constant.ShareConstants

/** Shows the page whose URL comes in the WEB_URL extra. */
class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply {
            // With a WebViewClient set, the WebView loads the links it is sent to instead of
            // handing them to another app.
            webViewClient = WebViewClient()
            // A missing extra falls back to an empty string rather than passing null.
            loadUrl(intent.getStringExtra(ShareConstants.WEB_URL) ?: "")
        })
    }
}

/*
 * A WebViewClient that keeps the default page start and finish behaviour. Every link navigation
 * stays inside the same WebView.
 */
package app.chat

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebClient : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Returning false lets the WebView load the requested URL itself, without handing it to
        // another app.
        return false
    }
}

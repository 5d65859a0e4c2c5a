/*
 * Shows one story's page in a full-screen WebView with JavaScript on, and keeps the page's
 * key-value storage in shared preferences. The story arrives as a SecondData parcel: its toast
 * text is shown first, then its url loads.
 */
package com.norralix.chatstorieswithjinbts

import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat

import app.chat.SecondData
import app.chat.WebClient
import app.chat.WebStorageBridge

class WebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SecondActivity.openWebView puts the story under the key "android".
        val data = IntentCompat.getParcelableExtra(intent, "android", SecondData::class.java)!!
        Toast.makeText(this, data.toast, Toast.LENGTH_SHORT).show()
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebClient()
        // Page scripts reach the bridge under the global name Android.
        webView.addJavascriptInterface(WebStorageBridge(this), "Android")
        webView.loadUrl(data.url)
    }

    // The page's values are kept in the app's preferences, so they outlast this screen.
    fun getStorageValue(key: String): String? {
        // A key never stored gives null.
        return getSharedPreferences("web_storage", MODE_PRIVATE).getString(key, null)
    }

    fun setStorageValue(key: String, value: String) {
        // apply writes in the background, so the value may not be on disk yet when this returns.
        getSharedPreferences("web_storage", MODE_PRIVATE).edit().putString(key, value).apply()
    }
}

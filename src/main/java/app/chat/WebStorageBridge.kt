/*
 * JavaScript bridge exposing getStorage and setStorage to pages in a WebView. Both calls are
 * forwarded to WebViewActivity's storage methods when the context is that activity. A null
 * argument, another context type or an exception yields an empty string or no change, and prints a
 * message instead of passing an error to the page.
 */
package app.chat

import android.content.Context
import android.webkit.JavascriptInterface
import com.norralix.chatstorieswithjinbts.WebViewActivity

class WebStorageBridge(private val context: Context) {
    /**
     * A null result from getStorageValue also returns an empty string, so the page cannot tell a
     * missing key from an empty value.
     */
    @JavascriptInterface
    fun getStorage(key: String?): String {
        return if (key != null) {
            try {
                ((context as? WebViewActivity)?.getStorageValue(key)) ?: ""
            } catch (e: Exception) {
                println("Error in getStorage: ${e.message}")
                ""
            }
        } else {
            println("Key is null")
            ""
        }
    }

    @JavascriptInterface
    fun setStorage(key: String?, value: String?) {
        // Both key and value must be non-null; otherwise nothing is stored.
        if (key != null && value != null) {
            try {
                (context as? WebViewActivity)?.setStorageValue(key, value)
            } catch (e: Exception) {
                println("Error in setStorage: ${e.message}")
            }
        } else {
            println("Key or value is null")
        }
    }
}

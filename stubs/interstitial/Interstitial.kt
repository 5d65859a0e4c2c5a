// Stand-in for the ad network's interstitial ad (the ad network is a service that is not rebuilt
// here). An ad loads only once the ads have been started; a shown ad is dismissed on the next turn
// of the main loop.
package interstitial

import ads.AdLoadError
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.chat.InterstitialCallback

class Interstitial private constructor() {

    private var contentCallback: InterstitialCallback? = null

    fun setContentCallback(callback: InterstitialCallback) {
        contentCallback = callback
    }

    fun show(activity: Activity) {
        Handler(Looper.getMainLooper()).post { contentCallback?.onAdClosed(null) }
    }

    companion object {
        @Volatile
        @JvmField
        var started = false

        @JvmStatic
        fun start(context: Context) {
            started = true
        }

        @JvmStatic
        fun load(context: Context, callback: InterstitialLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                if (started) {
                    callback.onAdLoaded(Interstitial())
                } else {
                    callback.onAdFailedToLoad(AdLoadError("The ads have not been started."))
                }
            }
        }
    }
}

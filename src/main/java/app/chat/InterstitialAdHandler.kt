/*
 * Reacts to the outcome of loading an interstitial ad. If loading fails, the stored ad is cleared
 * and the web view opens at once with the same data. If loading succeeds, the ad is stored and
 * shown, and an `InterstitialCallback` carrying that data is attached.
 */
package app.chat

import ads.AdLoadError
import com.norralix.chatstorieswithjinbts.SecondActivity
import interstitial.Interstitial
import interstitial.InterstitialLoadCallback

class InterstitialAdHandler(val activity: SecondActivity, val data: SecondData) :
    InterstitialLoadCallback() {
    override fun onAdFailedToLoad(error: AdLoadError?) {
        activity.interstitialAd = null

        activity.openWebView(data)
    }

    override fun onAdLoaded(interstitialAd: Any) {

        activity.interstitialAd = interstitialAd as Interstitial

        interstitialAd.show(activity)

        // The content callback is attached only after show(), and only while the activity still
        // holds an ad.
        activity.interstitialAd?.let { interstitialAd ->
            interstitialAd.setContentCallback(InterstitialCallback(activity, data))
        }
    }
}

package app.chat

import ads.AdLoadError
import com.norralix.chatstorieswithjinbts.SecondActivity

class InterstitialCallback(private val activity: SecondActivity, private val data: SecondData) {

    /**
     * Runs when the ad is dismissed (error null) or could not be shown: the story opens either way.
     */
    fun onAdClosed(error: AdLoadError?) {
        activity.interstitialAd = null
        activity.openWebView(data)
    }
}

// Stand-in for the ad network's interstitial load callback (the ad network is not rebuilt here).
package interstitial

import ads.AdLoadError

abstract class InterstitialLoadCallback {
    abstract fun onAdFailedToLoad(error: AdLoadError?)

    abstract fun onAdLoaded(interstitialAd: Any)
}

// Stand-in for the ad network's load error (the ad network is a service that is not rebuilt here).
package ads

class AdLoadError(val message: String)

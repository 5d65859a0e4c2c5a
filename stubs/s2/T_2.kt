// Stand-in for the consent SDK's consent information (the consent SDK is not rebuilt here).
// consent.ConsentInfo names it too. Before an update nothing is known; the update request (K0.n_2)
// answers that ads may be requested, privacy options are required and a form is available.
package s2

import java.util.concurrent.Executor

class T_2(@JvmField val b: Client, @JvmField val c: n_2) {

    // the consent client, with r its executor
    class Client(@JvmField val r: Executor)

    // f: an update has been requested, guarded by d
    @JvmField val d = Any()
    @JvmField var f = false

    // g: a retried request is in progress, guarded by e
    @JvmField val e = Any()
    @JvmField var g = false

    // the last request parameters
    @JvmField var h: b3.d_2? = null

    @Volatile
    private var canRequestAds = false

    // privacy options status: 1 unknown, 2 not required, 3 required
    @Volatile
    private var privacyOptionsStatus = 1

    fun a(): Boolean = canRequestAds

    fun b(): Int = privacyOptionsStatus

    fun c(): Boolean = synchronized(d) { f }

    // The consent service's answer to an update request.
    fun update() {
        c.d.set(k_2())
        c.c.set(true)
        privacyOptionsStatus = 3
        canRequestAds = true
    }
}

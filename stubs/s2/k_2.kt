// Stand-in for the consent SDK's consent form (the consent SDK is not rebuilt here): shown, it is
// dismissed without error on the next turn of the main loop.
package s2

import K1.n0_2
import android.app.Activity

class k_2 : P1.a {
    fun a(activity: Activity, listener: (n0_2?) -> Unit) {
        A_2.a.post { listener(null) }
    }
}

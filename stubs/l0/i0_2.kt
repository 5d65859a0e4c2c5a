// Stand-in for the consent SDK's reload of a form after one was shown (the consent SDK is not
// rebuilt here).
package l0

import s2.k_2
import s2.n_2

class i0_2(private val consentForms: n_2, mode: Int) : Runnable {
    override fun run() {
        consentForms.d.set(k_2())
    }
}

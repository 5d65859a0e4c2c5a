// Stand-in for the consent SDK's consent-form store (the consent SDK is not rebuilt here):
// b its executor, c whether a form is available, d the loaded form.
package s2

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class n_2(@JvmField val b: Executor) {
    @JvmField
    val c = AtomicReference<Any?>()

    @JvmField
    val d = AtomicReference<k_2?>()
}

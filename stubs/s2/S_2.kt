// Stand-in for the consent SDK's listener of a retried update request (the consent SDK is not
// rebuilt here): either answer ends the retry.
package s2

import K1.n0_2

class S_2(private val information: T_2) : Runnable, (n0_2) -> Unit {
    override fun run() {
        synchronized(information.e) { information.g = false }
    }

    override fun invoke(formError: n0_2) {
        run()
    }
}

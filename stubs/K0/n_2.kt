// Stand-in for the consent SDK's update request (the consent SDK is not rebuilt here): run on the
// client's executor, it updates the consent information and answers on the main thread.
package K0

import K1.n0_2
import android.app.Activity
import s2.A_2
import s2.T_2

class n_2(
    private val client: T_2.Client,
    private val activity: Activity,
    private val params: b3.d_2?,
    private val onSuccess: Runnable,
    private val onFailure: (n0_2) -> Unit,
    mode: Int,
    retry: Boolean
) : Runnable {
    override fun run() {
        (s2.c_2.c(activity).v.b() as T_2).update()
        A_2.a.post(onSuccess)
    }
}

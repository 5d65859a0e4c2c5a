// Stand-in for the billing library's client builder (billing is a service that is not rebuilt here).
package O0

import android.content.Context

class a(context: Context) {
    // the purchases-updated listener
    var c: Any? = null
    // the pending-purchases option
    var b: Any? = null

    // true picks the client u_2 over b_2
    fun a(): Boolean = true
}

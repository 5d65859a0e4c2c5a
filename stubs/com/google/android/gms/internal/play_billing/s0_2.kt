// Stand-in for what the billing library runs when the purchases query times out (billing is not
// rebuilt here): the listener gets a timeout and no purchase.
package com.google.android.gms.internal.play_billing

import O0.b_2
import O0.d_2
import app.chat.BillingResponseHandler

class s0_2(mode: Int, private val client: b_2, private val listener: BillingResponseHandler) : Runnable {
    override fun run() {
        listener.onQueryPurchasesResponse(d_2(-3), S_2.t)
    }
}

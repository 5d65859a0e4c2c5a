// Stand-in for the billing library's query of the purchases already made, as a task (billing is
// not rebuilt here): the owned purchases reach the listener on the main thread.
package billing

import O0.b_2
import O0.d_2
import app.chat.BillingResponseHandler

class PurchaseQueryTask(private val client: b_2, private val listener: BillingResponseHandler) : Runnable {
    override fun run() {
        val purchases = b_2.ownedPurchases.toMutableList()
        client.mainHandler().post { listener.onQueryPurchasesResponse(d_2(0), purchases) }
    }
}

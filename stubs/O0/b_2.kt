// Stand-in for the billing library's client (billing is a service that is not rebuilt here).
// It answers unpaid: the connection succeeds, the product asked for is found, no purchase is owned
// and a purchase flow ends as cancelled by the user. Only a test's own call changes that, through
// the settings in the companion.
package O0

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.chat.ActivityConsentHandler
import app.chat.BillingManager
import app.chat.BillingResponseHandler
import billing.ProductQuery
import billing.QueryProduct
import com.android.billingclient.api.Purchase
import d2.j_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class b_2(
    private val pendingPurchases: j_2,
    private val context: Context,
    private val purchasesListener: ActivityConsentHandler?
) {
    constructor(pendingPurchases: j_2, context: Context) : this(pendingPurchases, context, null)

    companion object {
        @JvmField
        var connectionFails = false

        @JvmField
        var ownedPurchases: List<Purchase> = emptyList()

        @JvmField
        var purchaseCompletes = false
    }

    private val handler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var ready = false

    // Starts the connection; the result reaches the listener on the main thread.
    fun e(listener: BillingManager) {
        ready = !connectionFails
        val result = d_2(if (ready) 0 else 3)
        handler.post { listener.onBillingSetupFinished(result) }
    }

    // Ends the connection.
    fun a() {
        ready = false
        executor.shutdown()
    }

    // Launches the purchase flow; its outcome reaches the purchases-updated listener.
    fun c(activity: Activity, params: N1.l_2) {
        val result = d_2(if (purchaseCompletes) 0 else 1)
        val purchases = if (purchaseCompletes) mutableListOf(Purchase(Purchase.PurchaseState.PURCHASED)) else null
        handler.post { purchasesListener?.onPurchasesUpdated(result, purchases) }
    }

    fun queryProducts(params: ProductQuery, listener: BillingResponseHandler) {
        val details = ArrayList<f_2>()
        for (product in params.productList!!) {
            product as QueryProduct
            details.add(f_2(product.productId!!, product.productType!!))
        }
        handler.post { listener.onProductDetailsResponse(d_2(0), details) }
    }

    fun isReady(): Boolean = ready

    fun recordResult(code: Int, operation: Int, result: d_2) {
        Log.d("BillingClient", "operation $operation failed with $code, response ${result.a}")
    }

    fun mainHandler(): Handler = handler

    fun executorService(): ExecutorService = executor

    fun connectionResult(): d_2 = d_2(if (ready) 0 else -1)
}

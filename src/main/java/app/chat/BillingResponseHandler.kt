/*
 * Stores billing query results on SecondActivity. The first product of a details response becomes
 * activity.productDetails and sets billingReady, which gates the purchase path in
 * ActivityClickListener. Any existing purchase hides the controls.
 */
package app.chat

import O0.d_2
import O0.f_2
import com.android.billingclient.api.Purchase
import com.norralix.chatstorieswithjinbts.SecondActivity

class BillingResponseHandler(private val activity: SecondActivity) {

    fun onProductDetailsResponse(
        billingResult: d_2,
        productDetailsList: ArrayList<f_2>
    ) {
        val productDetails = if (productDetailsList.isEmpty()) {
            null
        } else {
            productDetailsList[0]
        }
        // An empty list leaves productDetails null, so the !! throws before billingReady is set.
        activity.productDetails = productDetails!!
        activity.billingReady = true
    }

    fun onQueryPurchasesResponse(
        billingResult: d_2,
        purchases: MutableList<Purchase>
    ) {
        if (purchases.isNotEmpty()) {
            activity.hideControls()
        }
    }
}

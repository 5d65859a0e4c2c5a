/*
 * Once billing setup reports success, this queries a single in-app product, wires the purchase
 * button and asks for existing purchases; on any other response code it logs and asks the activity
 * to retry the connection. The two constructors fill the same `activity` field with different
 * objects: consent information from the registry, or a `SecondActivity`. `onBillingSetupFinished`
 * casts that field to `SecondActivity`, so it only works on instances built with the activity
 * constructor. The companion holds a shared `instance` slot and a `lock` object.
 */
package app.chat

import android.content.Context
import android.text.TextUtils
import android.util.Log
import billing.BillingConnection
import billing.BillingResponse
import billing.BillingResults
import billing.ProductQuery
import billing.ProductSpec
import billing.PurchaseQueryTask
import billing.QueryProduct
import collect.ListHelper
import com.google.android.gms.internal.play_billing.C_2
import com.google.android.gms.internal.play_billing.S_2
import com.google.android.gms.internal.play_billing.o0_2
import com.google.android.gms.internal.play_billing.s0_2
import com.norralix.chatstorieswithjinbts.SecondActivity
import consent.ConsentInfo
import consent.ConsentRegistry
import consent.InfoProvider

class BillingManager {

    companion object {
        /**
         * Volatile, so a write to the shared slot on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: BillingManager? = null

        @JvmField
        val lock = com.bumptech.glide.manager.e_2(17)
    }

    // Holds either the consent information or the owning activity, depending on the constructor used.
    val activity: Any

    constructor(context: Context) {
        // Both casts throw ClassCastException if the registry's provider or its result has another
        // type.
        activity = (ConsentRegistry.get(context).informationProvider as InfoProvider).get() as ConsentInfo
    }

    /**
     * Returns the very object stored in `activity`; there is no separate field.
     */
    val consentInformation: Any
        get() = activity

    constructor(activity: SecondActivity) {
        this.activity = activity
    }

    fun onBillingSetupFinished(billingResult: BillingResponse) {

        val responseCode = billingResult.responseCode
        // An instance built from a Context holds consent information here, and this cast would
        // throw.
        val activity = this.activity as SecondActivity
        if (responseCode == 0) {
            // The retry counter is cleared only on a successful setup, so later failures start
            // counting again from zero.
            activity.retryCount = 0

            val queryBuilder = ProductQuery()

            val productBuilder = ProductSpec()

            productBuilder.productId = "ar_cswjib"

            productBuilder.productType = "inapp"

            val productList = ListHelper.of(QueryProduct(productBuilder))

            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }

            // Gathers the distinct product types, ignoring "play_pass_subs"; with the single
            // "inapp" product the set holds one entry and the check passes.
            val hashSet = HashSet<Any?>()
            val listIterator = productList.listIterator(0)
            while (listIterator.hasNext()) {
                val product = listIterator.next() as QueryProduct
                if ("play_pass_subs" != product.productType) {
                    hashSet.add(product.productType)
                }
            }
            if (hashSet.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            queryBuilder.productList = C_2.l(productList)
            // The query must not go out without a product list.
            if (queryBuilder.productList == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }

            // A fresh query object receives only the validated product list.
            val queryParams = ProductQuery()

            queryParams.productList = queryBuilder.productList

            val skuDetailsResponseListener = BillingResponseHandler(activity)

            val client = activity.billingClient

            client.queryProducts(queryParams, skuDetailsResponseListener)

            val button = activity.binding.button

            // The button is wired only after the product query has been sent.
            val clickListener = ActivityClickListener(activity, 0)

            button.setOnClickListener(clickListener)

            val ready = client.isReady()

            val stateListener = activity.billingResponseHandler

            // Every failure branch records a result with its own first code and reports it to the
            // same listener with the same empty value, so the listener handles every outcome in
            // one place.
            if (!ready) {
                val result = BillingResults.notReady

                client.recordResult(2, 9, result)

                stateListener.onQueryPurchasesResponse(result, S_2.t)

            } else if (TextUtils.isEmpty("inapp")) {

                o0_2.e("BillingClient", "Please provide a valid product type.")

                val result = BillingResults.invalidProductType

                client.recordResult(50, 9, result)

                stateListener.onQueryPurchasesResponse(result, S_2.t)

            } else if (BillingConnection.submit(
                    PurchaseQueryTask(client, stateListener),
                    30000L,
                    s0_2(15, client, stateListener),
                    client.mainHandler(),
                    client.executorService()
                ) == null
            ) {

                // When submit returns null, the client's connection result is recorded and
                // reported as the purchase query's result.
                val result = client.connectionResult()

                client.recordResult(25, 9, result)

                stateListener.onQueryPurchasesResponse(result, S_2.t)

            }
        } else {
            Log.d("SecondActivity", "OnBillingSetupFinish failed")
            // Any non-zero response code leads here, and the activity schedules another connection
            // attempt.
            SecondActivity.retryConnection(activity)
        }
    }
}

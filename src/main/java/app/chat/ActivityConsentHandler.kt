/*
 * Applies consent-flow and purchase-update results to SecondActivity. After the consent flow, it
 * may start activity.retryConnectionCoroutine on the IO dispatcher. It refreshes the options menu
 * when the status is 3, the same value ActivityClickListener checks before showing the form. Each
 * purchased item in an update posts an ActivityTask in mode 1 to the UI thread, which hides the
 * controls.
 */
package app.chat

import K1.n0_2
import O0.d_2
import android.util.Log
import com.android.billingclient.api.Purchase
import com.norralix.chatstorieswithjinbts.SecondActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import s2.T_2

class ActivityConsentHandler(private val activity: SecondActivity) {

    fun onConsentFlowFinished(formError: n0_2?) {
        // A form error is only logged; the checks below still run.
        if (formError != null) {
            val errorMessage = formError.q
            Log.e("SecondActivity", "Error obtaining consent: $errorMessage")
        }
        if((activity.googleMobileAdsConsentManager.consentInformation as T_2).a()) {
            // The coroutine runs in a new scope that is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                activity.retryConnectionCoroutine()
            }
        }
        if((activity.googleMobileAdsConsentManager.consentInformation as T_2).b() == 3) {
            activity.invalidateOptionsMenu()
        }
    }

    fun onPurchasesUpdated(
        billingResult: d_2,
        purchases: MutableList<Purchase>?
    ) {
        // Code 0 processes purchases, 1 is logged as a cancel, and any other code is logged as an
        // error.
        when (billingResult.a) {
            0 -> {
                if (purchases != null) {
                    for (purchase in purchases) {
                        val thisActivity = activity
                        // Only PURCHASED items count; pending ones are skipped.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            thisActivity.runOnUiThread(ActivityTask(thisActivity, 1))
                        }
                    }
                }
            }
            1 -> {
                Log.i("SecondActivity", "onPurchasesUpdated: Purchase Canceled")
            }
            else -> {
                Log.e("SecondActivity", "onPurchasesUpdated: Error")
            }
        }
    }
}

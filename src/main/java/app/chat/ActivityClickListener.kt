/*
 * Handles clicks for two buttons on SecondActivity, picked by mode: mode 0 starts a purchase, and
 * any other mode opens the ads privacy options form. The purchase path copies the activity's
 * productDetails into a params builder, checks it and wraps it as the only entry of a list. That
 * list goes into a billing flow params object passed to activity.billingClient, so
 * BillingResponseHandler must have set productDetails and billingReady first. The privacy path
 * reads the consent state and then does one of three things: shows the stored form, posts a coded
 * callback to a dismissed listener, or queues a retry of the consent request.
 */
package app.chat

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.internal.play_billing.C_2
import com.norralix.chatstorieswithjinbts.SecondActivity
import java.util.concurrent.Executor
import l0.i0_2
import s2.A_2
import s2.N_2
import s2.S_2
import s2.T_2

class ActivityClickListener(private val activity: SecondActivity, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                // billingReady is set only after product details arrive, so a click before then
                // only logs and starts nothing.
                if (activity.billingReady.not()) {
                    Log.e("SecondActivity", "Product details not ready. Please try again.")
                } else {
                    launchPurchase(activity)
                }
            }
            else -> {
                // The form opens only when the consent status value is 3; any other value only
                // logs.
                if ((activity.googleMobileAdsConsentManager.consentInformation as T_2).b() == 3) {
                    showPrivacyOptionsForm(activity)
                } else {
                    Log.i("SecondActivity", "Privacy options form is not required")
                }
            }
        }
    }
    /**
     * Throws instead of launching in three cases: the details are missing, a product with h set
     * has no offer token, or the list is empty.
     */
    private fun launchPurchase(activity: SecondActivity) {
        val paramsBuilder = p2.e_2()
        val productDetails = activity.productDetails
        paramsBuilder.p = productDetails
        // The offer token is copied only when present; a product whose h is non-null but has no
        // token fails the check below.
        if (productDetails.a() != null) {
            val offerToken = productDetails.a()!!.a
            if (offerToken != null) {
                paramsBuilder.q = offerToken
            }
        }
        val detailsForParams = paramsBuilder.p as O0.f_2?
        if (detailsForParams == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if (detailsForParams.h != null && paramsBuilder.q as String? == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }

        // The builder becomes a single params entry, so paramsList holds one element and
        // paramsList[0] is that entry.
        val productDetailsParamsList = d3.d_2.h(O0.c_2(paramsBuilder))

        val paramsList = ArrayList<Any?>(productDetailsParamsList)
        val hasProducts = !paramsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        paramsList.forEach(O0.w_2())
        val billingFlowParams = N1.l_2()
        billingFlowParams.a = hasProducts && !(paramsList[0] as O0.c_2).a.d().isEmpty()
        billingFlowParams.b = null
        billingFlowParams.c = null
        // Both checks are made on null, so hasOldPurchase and hasExternalTransactionId come out
        // false and the combined-input error below is not thrown.
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldPurchase && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // No earlier purchase is being replaced, so the update params carry null values and 0.
        val updateParams = D.d_2(1)
        updateParams.c = null
        updateParams.b = 0
        updateParams.d = null
        billingFlowParams.e = updateParams
        billingFlowParams.g = ArrayList<Any>()
        billingFlowParams.d = false
        billingFlowParams.f = C_2.l(paramsList)

        // Launches the flow with the activity as host, using the params built above.
        activity.billingClient.c(activity, billingFlowParams)
    }
    private fun showPrivacyOptionsForm(activity: SecondActivity) {
        // fails early when the consent manager has not been set up
        activity.googleMobileAdsConsentManager
        val dismissedListener = PrivacyFormDismissedListener()
        val consentForms = (s2.c_2.c(activity).t as N_2).b() as s2.n_2
        A_2.a()
        val consentInformation = (s2.c_2.c(activity).v as N_2).b() as T_2?
        if (consentInformation == null) {
            A_2.a.post(s2.m_2(dismissedListener, 0))
        } else if (consentInformation.c.c.get() != null || consentInformation.b() == 2) {
            if (consentInformation.b() == 2) {
                A_2.a.post(s2.m_2(dismissedListener, 2))
            } else {
                // With no loaded form, code 3 is posted; otherwise the form is shown and a
                // follow-up task runs on consentForms.b.
                val consentForm = consentForms.d.get() as s2.k_2?
                if (consentForm == null) {
                    A_2.a.post(s2.m_2(dismissedListener, 3))
                } else {
                    consentForm.a(activity, dismissedListener)
                    val followUp = i0_2(consentForms, 6)
                    consentForms.b.execute(followUp)
                }
            }
        } else {
            // Code 1 is posted first, and then a retry of the consent request may still be
            // started.
            A_2.a.post(s2.m_2(dismissedListener, 1))
            if (consentInformation.c()) {
                // The flag g is read and written under the lock e, and it is set true before the
                // retry task is queued.
                val retryInProgress = synchronized(consentInformation.e) {
                    consentInformation.g
                }
                if (!retryInProgress) {
                    synchronized(consentInformation.e) {
                        consentInformation.g = true
                    }
                    val requestParameters = consentInformation.h
                    val successListener = S_2(consentInformation)
                    val failureListener = S_2(consentInformation)
                    val consentClient = consentInformation.b
                    // The retry reuses the stored request parameters h and uses one S_2 instance
                    // each for the success and failure callbacks.
                    val retryTask = K0.n_2(consentClient, activity, requestParameters, successListener, failureListener, 4, false)
                    (consentClient.r as Executor).execute(retryTask)
                    return
                }
            }
            // Reached when the update was never called or a retry is already running; both values
            // are logged.
            val infoUpdateCalled = consentInformation.c()
            val retryRequestInProgress = synchronized(consentInformation.e) {
                consentInformation.g
            }
            Log.w("UserMessagingPlatform",
                "Retry request is not executed. consentInfoUpdateHasBeenCalled=$infoUpdateCalled, retryRequestIsInProgress=$retryRequestInProgress")
        }
    }
}

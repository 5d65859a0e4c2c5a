package callbacks

import app.chat.ActivityConsentHandler
import app.chat.BillingManager
import com.norralix.chatstorieswithjinbts.SecondActivity
import s2.T_2

/**
 * The consent update's success listener: shows the consent form where one is required, then
 * finishes the consent flow with the form's error, or null.
 */
class ConsentUpdateCallback(
    private val consentManager: BillingManager,
    private val activity: SecondActivity,
    private val consentHandler: ActivityConsentHandler,
    private val mode: Int
) : Runnable {
    override fun run() {
        val consentForms = (consentManager.consentInformation as T_2).c
        if (consentForms.c.get() != null) {
            consentForms.d.get()!!.a(activity) { formError -> consentHandler.onConsentFlowFinished(formError) }
        } else {
            consentHandler.onConsentFlowFinished(null)
        }
    }
}

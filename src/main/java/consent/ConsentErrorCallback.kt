package consent

import K1.n0_2
import app.chat.ActivityConsentHandler

/**
 * The consent update's failure listener: finishes the consent flow with the request's error.
 */
class ConsentErrorCallback(private val consentHandler: ActivityConsentHandler, private val mode: Int) :
    (n0_2) -> Unit {
    override fun invoke(formError: n0_2) {
        consentHandler.onConsentFlowFinished(formError)
    }
}

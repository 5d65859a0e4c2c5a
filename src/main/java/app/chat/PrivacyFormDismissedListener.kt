/*
 * Logs a warning with the privacy options form's error text whenever an error is passed.
 */
package app.chat

import K1.n0_2
import android.util.Log

class PrivacyFormDismissedListener : (n0_2?) -> Unit {
    override fun invoke(formError: n0_2?) {
        if (formError != null) {
            Log.w("SecondActivity", "Privacy options form: ${formError.q}")
        }
    }
}

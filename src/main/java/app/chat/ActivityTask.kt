/*
 * Runnable with two actions picked by mode: mode 0 calls billingClient.e with a new BillingManager
 * for the activity, and any other mode hides the activity's controls.
 */
package app.chat

import com.norralix.chatstorieswithjinbts.SecondActivity

class ActivityTask(private val activity: SecondActivity, private val mode: Int): Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                activity.billingClient.e(BillingManager(activity))
            }
            else -> {
                activity.hideControls()
            }
        }
    }
}

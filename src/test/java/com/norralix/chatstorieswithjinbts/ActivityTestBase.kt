package com.norralix.chatstorieswithjinbts

import O0.b_2
import android.content.Intent
import android.os.Looper
import app.chat.BillingManager
import app.chat.DataItem
import com.unity3d.ads.metadata.MetaData
import interstitial.Interstitial
import java.net.ServerSocket
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
abstract class ActivityTestBase {

    @Before
    fun resetStandIns() {
        BillingManager.instance = null
        b_2.connectionFails = false
        b_2.ownedPurchases = emptyList()
        b_2.purchaseCompletes = false
        Interstitial.started = false
        MetaData.committed.clear()
        // The country check goes through a proxy on this machine: a port that nothing listens on,
        // unless a test serves one.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", ServerSocket(0).use { it.localPort }.toString())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Work on other threads posts to the main looper: run it until the condition holds.
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    fun buildSecond() = Robolectric.buildActivity(
        SecondActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SecondActivity::class.java)
            .putExtra("android", DataItem("Daily chats", "file:///android_asset/img/category.png", "db/daily.json"))
    )

    fun openSecond(): SecondActivity = buildSecond().setup().get()

    // The purchases query runs on the billing client's executor, then answers on the main looper.
    fun awaitBilling(activity: SecondActivity) {
        activity.billingClient.executorService().submit {}.get()
        idle()
    }
}

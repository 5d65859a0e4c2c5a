/*
 * Checks SecondActivity's billing. Setup arms the buy button, an owned or completed purchase hides
 * the ad controls, a failing connection is retried three times, and destroy ends the connection.
 * The billing client's answers follow b_2's companion settings, which ActivityTestBase resets
 * before each test.
 */
package com.norralix.chatstorieswithjinbts

import O0.b_2
import android.os.Looper
import android.view.View
import com.android.billingclient.api.Purchase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class BillingTest : ActivityTestBase() {

    @Test
    fun openingArmsBuyButtonAndKeepsControls() {
        val activity = openSecond()
        awaitBilling(activity)
        assertTrue(activity.billingReady)
        assertTrue(activity.binding.button.hasOnClickListeners())
        // With no purchase owned, the ad controls stay on screen.
        assertFalse(activity.controlsHidden)
        assertEquals(View.VISIBLE, activity.binding.button.visibility)
    }

    @Test
    fun ownedPurchaseHidesControls() {
        b_2.ownedPurchases = listOf(Purchase(Purchase.PurchaseState.PURCHASED))
        val activity = openSecond()
        awaitBilling(activity)
        assertTrue(activity.controlsHidden)
        assertEquals(View.GONE, activity.binding.button.visibility)
        assertEquals(View.GONE, activity.binding.imageView.visibility)
    }

    @Test
    fun buyButtonHidesControlsOnlyWhenThePurchaseCompletes() {
        val activity = openSecond()
        awaitBilling(activity)
        // With purchaseCompletes false, b_2.c answers response code 1 and no purchases, and the
        // activity logs this as a cancelled purchase.
        activity.binding.button.performClick()
        idle()
        assertFalse(activity.controlsHidden)
        assertTrue(ShadowLog.getLogsForTag("SecondActivity").any { it.msg.contains("Purchase Canceled") })

        // From here on, the flow answers code 0 with one PURCHASED purchase.
        b_2.purchaseCompletes = true
        activity.binding.button.performClick()
        idle()
        assertTrue(activity.controlsHidden)
    }

    @Test
    fun failingConnectionIsRetriedThreeTimes() {
        b_2.connectionFails = true
        val activity = openSecond()
        // Moves the main looper's clock on by 20 seconds, so the posted retries run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val logs = ShadowLog.getLogsForTag("SecondActivity").map { it.msg }
        assertEquals(3, logs.count { it.startsWith("Retrying connection") })
        assertTrue(logs.last().startsWith("Max retries reached"))
        assertFalse(activity.billingReady)
    }

    @Test
    fun destroyEndsTheConnection() {
        val controller = buildSecond().setup()
        // b_2.e marks the client ready during setup, and b_2.a clears that flag, so destroy must
        // reach b_2.a.
        assertTrue(controller.get().billingClient.isReady())
        controller.destroy()
        assertFalse(controller.get().billingClient.isReady())
    }
}

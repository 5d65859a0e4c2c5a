/*
 * Checks consent and ads on SecondActivity. Opening finishes the consent flow and starts the
 * interstitial ads. The privacy button shows a form only after the consent update has answered. A
 * story click opens its page whether or not an ad loads, and opening records consent in the ads
 * metadata. Some tests hold the consent client's executor with a latch, which controls when the
 * update answers.
 */
package com.norralix.chatstorieswithjinbts

import com.unity3d.ads.metadata.MetaData
import interstitial.Interstitial
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import s2.T_2

class ConsentAdsTest : ActivityTestBase() {

    @Test
    fun openingFinishesConsentFlowAndStartsAds() {
        openSecond()
        idleUntil { Interstitial.started }
        // Once ads may be requested, the next opening starts them without waiting for the update.
        Interstitial.started = false
        // Reaches the consent information the app shares, so the test can block its executor.
        val consentInformation = s2.c_2.c(RuntimeEnvironment.getApplication()).v.b() as T_2
        val hold = CountDownLatch(1)
        consentInformation.b.r.execute { hold.await() }
        openSecond()
        idleUntil { Interstitial.started }
        // Releases the held executor, so no thread stays blocked after the test.
        hold.countDown()
    }

    @Test
    fun privacyButtonShowsFormOnceTheUpdateAnswered() {
        val consentInformation = s2.c_2.c(RuntimeEnvironment.getApplication()).v.b() as T_2
        // Hold the consent client's executor so that the update has not answered at the first click.
        val answer = CountDownLatch(1)
        consentInformation.b.r.execute { answer.await() }
        val activity = openSecond()
        activity.binding.imageView.performClick()
        assertTrue(ShadowLog.getLogsForTag("SecondActivity").any { it.msg == "Privacy options form is not required" })

        answer.countDown()
        idleUntil { Interstitial.started }
        // Keeps the form loaded now, so the test can see it replaced after it is shown.
        val form = consentInformation.c.d.get()
        activity.binding.imageView.performClick()
        // A shown form is reloaded by the store.
        idleUntil { consentInformation.c.d.get() !== form }
        // Comparing with null checks that the store holds a new form again.
        assertNotSame(null, consentInformation.c.d.get())
    }

    @Test
    fun storyClickShowsAdThenOpensPage() {
        val activity = openSecond()
        // Waiting for the ads to start sends the click through an interstitial;
        // InterstitialCallback clears interstitialAd once the ad closes.
        idleUntil { Interstitial.started }
        activity.binding.recyclerView.getChildAt(0).performClick()
        idle()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(activity.interstitialAd)
    }

    @Test
    fun storyClickOpensPageWhenTheAdFailsToLoad() {
        val activity = openSecond()
        // With started cleared, this click takes the path where the ad fails to load, and the page
        // must still open.
        Interstitial.started = false
        activity.binding.recyclerView.getChildAt(1).performClick()
        idle()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun openingRecordsConsentInAdsMetadata() {
        openSecond()
        assertEquals(true, MetaData.committed["gdpr.consent"])
        assertEquals(true, MetaData.committed["privacy.consent"])
    }
}

/*
 * Checks both list screens and the story page. MainActivity lists the categories, filters them
 * without regard to case and opens one in SecondActivity. SecondActivity lists its stories and
 * filters them. With the ads removed, a story opens WebViewActivity directly, and WebViewActivity
 * loads the story, shows its toast and keeps the bridge values across instances.
 */
package com.norralix.chatstorieswithjinbts

import android.content.Intent
import android.widget.TextView
import androidx.core.content.IntentCompat
import app.chat.DataItem
import app.chat.SecondData
import app.chat.WebStorageBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ScreensTest : ActivityTestBase() {

    @Test
    fun mainListsCategoriesSearchesAndOpensOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // searchList is the list the adapter shows, so at the start it holds every category.
        assertEquals(listOf("Daily chats", "School days", "Travel talks"), activity.searchList.map { it.title })
        assertEquals(3, list.childCount)

        // An upper-case query still matches, since the title filter ignores case.
        activity.binding.searchView.setQuery("SCHOOL", false)
        // idle lets the RecyclerView lay out the dispatched updates before the rows are counted.
        idle()
        assertEquals(1, list.childCount)
        assertEquals("School days", list.getChildAt(0).findViewById<TextView>(R.id.titlefordata).text)
        // An empty query matches every title, so all three rows come back.
        activity.binding.searchView.setQuery("", false)
        idle()
        assertEquals(3, list.childCount)

        // The mode 2 click sends the second category's DataItem to SecondActivity under "android".
        list.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SecondActivity::class.java.name, started.component!!.className)
        assertEquals(activity.dataList[1], IntentCompat.getParcelableExtra(started, "android", DataItem::class.java))
    }

    @Test
    fun secondListsStoriesAndSearches() {
        val activity = openSecond()
        val list = activity.binding.recyclerView
        // The stories come from the category that buildSecond passes in.
        assertEquals(listOf("Good morning", "Good night"), activity.searchList.map { it.title })
        assertEquals(2, list.childCount)

        // On this screen the filter matches the description, not the title.
        activity.binding.searchView.setQuery("night", false)
        idle()
        assertEquals(1, list.childCount)
        assertEquals("Good night", list.getChildAt(0).findViewById<TextView>(R.id.dataTitle).text)
    }

    @Test
    fun storyClickWithAdsRemovedOpensWebView() {
        val activity = openSecond()
        // With the controls hidden, ItemClickCallback opens the page without an interstitial.
        activity.hideControls()
        activity.binding.recyclerView.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(activity.dataList[0], IntentCompat.getParcelableExtra(started, "android", SecondData::class.java))
    }

    @Test
    fun webViewLoadsStoryAndKeepsBridgeValues() {
        val story = SecondData("Morning messages", "Opening the morning chat", "file:///android_asset/story.html", "Good morning")
        // The story travels under "android", the key that WebViewActivity reads.
        val intent = Intent().putExtra("android", story)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(story.url, shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(story.toast, ShadowToast.getTextOfLatestToast())

        val bridge = shadowOf(activity.webView).getJavascriptInterface("Android") as WebStorageBridge
        bridge.setStorage("visits", "2")
        // A null key reads back as an empty string, not null.
        assertEquals("", bridge.getStorage(null))
        // The value outlasts the screen.
        val next = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("2", (shadowOf(next.webView).getJavascriptInterface("Android") as WebStorageBridge).getStorage("visits"))
    }
}

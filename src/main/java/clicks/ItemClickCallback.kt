/*
 * Routes a clicked list item to the next screen, either as a function value or as an ItemCallback;
 * both entry points end in onItemClick.
 */
package clicks

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.chat.DataItem
import app.chat.InterstitialAdHandler
import app.chat.SecondData
import callbacks.ItemCallback
import com.norralix.chatstorieswithjinbts.SecondActivity
import interstitial.Interstitial

/**
 * Mode 2 (MainActivity) opens the clicked category in SecondActivity. Mode 3 (SecondActivity)
 * opens the clicked story, through an interstitial ad while the ads are not removed.
 */
class ItemClickCallback(private val activity: AppCompatActivity, private val mode: Int) :
    (DataItem) -> Unit, ItemCallback {

    override fun invoke(item: DataItem) {
        onItemClick(item)
    }

    override fun onItemClick(item: Parcelable) {
        when (mode) {
            2 -> {
                val intent = Intent(activity, SecondActivity::class.java)
                // The category goes under the key "android", which SecondActivity reads back from
                // its intent.
                intent.putExtra("android", item)
                activity.startActivity(intent)
            }
            else -> {
                // Any mode other than 2 needs a SecondActivity and a SecondData, or the casts
                // throw ClassCastException.
                val activity = activity as SecondActivity
                val data = item as SecondData
                // Once the controls are hidden, which comes with an owned purchase, the story
                // opens at once with no ad.
                if (activity.controlsHidden) {
                    activity.openWebView(data)
                } else {
                    // The story travels with the handler, so the page can still open after the ad.
                    Interstitial.load(activity, InterstitialAdHandler(activity, data))
                }
            }
        }
    }
}

/*
 * Shows a list of `SecondData` as `item_second` rows. Each bind fills in the title and
 * description, restarts the rotate animation on the image and the slide animation on the
 * container, and attaches a `StoryClickListener` that gets this adapter, the row's item and 1. The
 * optional `listener` stays null until someone assigns it, and the click listener can reach it
 * through the adapter.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import callbacks.ItemCallback
import com.norralix.chatstorieswithjinbts.R
import recycler.ListAdapter
import recycler.ListViewHolder

class StoryAdapter(dataList: ArrayList<SecondData>) : ListAdapter() {

    var listener: ItemCallback? = null

    /**
     * Mutable, and `getItemCount` reads it on every call, so assigning a new list changes the
     * reported size straight away.
     */
    var dataList: List<SecondData> = dataList

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val itemHolder = holder as StoryViewHolder

        val item = dataList[position]

        itemHolder.descriptionView.text = item.description

        itemHolder.titleView.text = item.title

        val container = itemHolder.container

        // Animations are loaded and started on every bind, so a recycled row replays them each
        // time it scrolls back into view.
        var anim: Animation = AnimationUtils.loadAnimation(container.context, R.anim.rotate)
        itemHolder.imageView.startAnimation(anim)
        anim = AnimationUtils.loadAnimation(container.context, R.anim.slide)
        container.startAnimation(anim)

        val clickListener = StoryClickListener(this, item, 1)

        itemHolder.itemView.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ListViewHolder {

        // Passing false inflates the row without attaching it, which leaves attachment to the
        // RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_second, parent, false)

        return StoryViewHolder(view)

    }
}

/*
 * RecyclerView adapter that shows DataItem entries, each with its title and an image loaded
 * through Glide, using ItemViewHolder for the row views. Each bind restarts two animations and
 * attaches an ItemClickListener for that item in mode 0.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norralix.chatstorieswithjinbts.R

class ItemAdapter(private val context: Context, dataList: ArrayList<DataItem>) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * The list is held by reference and not copied, so changes to the caller's list appear only
     * after the adapter is notified.
     */
    private var items = dataList
    var clickListener: ((DataItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val vw = LayoutInflater.from(parent.context).inflate(R.layout.main_list_item_layout, parent, false)
        return ItemViewHolder(vw)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentItem = items[position]
        holder.title.text = currentItem.title
        // Loads the image string into the holder's view, and a recycled view's earlier load is
        // replaced.
        Glide.with(context)
            .load(currentItem.image)
            .into(holder.image)
        
        // The animations run on every bind, so scrolling back to an item plays them again.
        holder.image.startAnimation(AnimationUtils.loadAnimation(holder.layout.context, R.anim.datamainlongtransition))
        holder.layout.startAnimation(AnimationUtils.loadAnimation(holder.layout.context, R.anim.datamainfadeintransition))

        holder.itemView.setOnClickListener(ItemClickListener(this, currentItem, 0))
    }
}

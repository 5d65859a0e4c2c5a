package query

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.DiffCallback
import com.norralix.chatstorieswithjinbts.MainActivity
import com.norralix.chatstorieswithjinbts.SecondActivity

/**
 * Filters the activity's dataList into its searchList as the query changes: mode 7 matches
 * SecondData.description on SecondActivity, any other mode DataItem.title on MainActivity.
 */
open class QueryTextCallback(
    private val mode: Int,
    private val searchView: SearchView,
    private val activity: AppCompatActivity
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val query = newText ?: ""
        when (mode) {
            7 -> {
                val activity = activity as SecondActivity
                filter(activity.dataList, activity.searchList, activity.binding.recyclerView, 1) {
                    it.description.contains(query, ignoreCase = true)
                }
            }
            else -> {
                val activity = activity as MainActivity
                filter(activity.dataList, activity.searchList, activity.binding.recyclerView, 0) {
                    it.title.contains(query, ignoreCase = true)
                }
            }
        }
        return true
    }

    // searchList is the list the adapter shows, so it is changed in place and the change is
    // handed to the adapter as DiffUtil's updates.
    private fun <T> filter(
        dataList: ArrayList<T>,
        searchList: ArrayList<T>,
        recyclerView: RecyclerView,
        diffMode: Int,
        matches: (T) -> Boolean
    ) {
        val oldList = ArrayList(searchList)
        searchList.clear()
        dataList.filterTo(searchList, matches)
        DiffUtil.calculateDiff(DiffCallback(oldList, searchList, diffMode)).dispatchUpdatesTo(recyclerView.adapter!!)
    }
}

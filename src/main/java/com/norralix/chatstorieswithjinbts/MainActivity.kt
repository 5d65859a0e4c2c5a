/*
 * Builds the first list screen. It inflates the layout by hand into a MainBinding, parses the
 * asset db/langs.json into DataItem objects, and shows them in a RecyclerView through ItemAdapter.
 * dataList keeps every parsed entry, and searchList starts as a copy of it and is the instance
 * given to the adapter. Search queries go to QueryListener and item taps go to ItemClickCallback,
 * and both receive this activity.
 */
package com.norralix.chatstorieswithjinbts

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import callbacks.InsetsCallback

import app.chat.DataItem
import app.chat.ItemAdapter

import clicks.ItemClickCallback

import org.json.JSONArray

import screens.MainBinding

import search.QueryListener

class MainActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: MainBinding
    lateinit var dataList: ArrayList<DataItem>
    /**
     * The same list instance is passed to ItemAdapter below, so the list shown is whatever this
     * list holds.
     */
    lateinit var searchList: ArrayList<DataItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Bind the layout's views; a missing one fails the same way generated view binding does
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchView))
        binding = MainBinding().also {
            it.root = layout
            it.recyclerView = recyclerView
            it.searchView = searchView
        }
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsCallback(6))
        dataList = arrayListOf()
        searchList = arrayListOf()
        // use closes the asset stream after reading it whole, and a missing asset throws
        // IOException out of onCreate.
        val json_str = assets.open("db/langs.json").bufferedReader().use { it.readText() }
        val jsonArray = JSONArray(json_str)
        // Each element must be an object with string keys title, img and link, because getString
        // throws JSONException for a missing key. For example, an array of three objects yields
        // three DataItems in file order.
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            val title = obj.getString("title")
            val img = obj.getString("img")
            val link = obj.getString("link")
            dataList.add(DataItem(title, img, link))
        }
        searchList.addAll(dataList)
        // Drops focus from the search field so the screen does not open with it focused.
        binding.searchView.clearFocus()
        binding.searchView.setOnQueryTextListener(QueryListener(binding.searchView, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        val adapter = ItemAdapter(this, this.searchList)
        adapter.clickListener = ItemClickCallback(this, 2)
        binding.recyclerView.adapter = adapter
    }
}

/*
 * Shows the stories for one item picked on the previous screen. The item arrives as a DataItem
 * extra under the key "android", its url names a JSON asset, and the asset's entries are listed in
 * a RecyclerView through StoryAdapter. onCreate also requests a consent information update, builds
 * the billing client with purchaseHandler as its purchase listener, starts AdsReadyTask and
 * StartupTask on the IO dispatcher, and commits two consent metadata flags. retryConnection
 * reposts ActivityTask on the main thread, counting attempts in retryCount. billingClient is
 * created in onCreate and has a() called on it in onDestroy.
 */
package com.norralix.chatstorieswithjinbts

import K0.n_2

import O0.b_2
import O0.f_2
import O0.u_2

import P1.a

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import b3.d_2

import callbacks.ConsentUpdateCallback
import callbacks.InsetsCallback

import app.chat.ActivityClickListener
import app.chat.ActivityConsentHandler
import app.chat.ActivityTask
import chat.AdsReadyTask
import app.chat.BillingManager
import app.chat.BillingResponseHandler
import app.chat.DataItem
import app.chat.SecondData
import chat.StartupTask
import app.chat.StoryAdapter

import clicks.ItemClickCallback

import com.unity3d.ads.metadata.MetaData

import consent.ConsentErrorCallback

import d2.j_2

import interstitial.Interstitial

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray

import query.QueryTextCallback

import s2.T_2

import ui.SecondBinding

class SecondActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun retryConnection(activity: SecondActivity) {
            // retryCount is never reset here, so at most three retries are scheduled. Counts 0→1,
            // 1→2 and 2→3 each post ActivityTask after 2000 ms, and any later call only logs the
            // error.
            if (activity.retryCount < 3) {
                activity.retryCount++
                Log.d("SecondActivity", "Retrying connection... Attempt ${activity.retryCount} of 3")
                // Posting to the main looper makes the task run on the UI thread even when this is
                // called from a background thread.
                Handler(Looper.getMainLooper()).postDelayed(ActivityTask(activity, 0), 2000L)
            } else {
                Log.e("SecondActivity", "Max retries reached. Unable to connect to billing service")
            }
        }
    }

    // UI components
    lateinit var binding: SecondBinding
    /**
     * Only hideControls writes this, and it sets it to true.
     */
    var controlsHidden = false

    // Data lists
    lateinit var dataList: ArrayList<SecondData>
    /**
     * This is the same instance handed to StoryAdapter, while dataList keeps the full parsed set.
     */
    lateinit var searchList: ArrayList<SecondData>

    // Billing and ads components
    lateinit var googleMobileAdsConsentManager: BillingManager
    lateinit var billingClient: b_2
    lateinit var productDetails: f_2
    var consentForm: a? = null
    var retryCount = 0
    var billingReady = false
    var interstitialAd: Interstitial? = null

    // Listeners
    val purchaseHandler = ActivityConsentHandler(this)
    val billingResponseHandler = BillingResponseHandler(this)

    fun openWebView(data: SecondData) {
        val intent = Intent(this, WebViewActivity::class.java)
        // Passes the whole SecondData under the key "android", the same key this activity reads
        // its own DataItem from.
        intent.putExtra("android", data)
        startActivity(intent)
    }

    fun hideControls() {
        controlsHidden = true
        // GONE removes the buy and privacy buttons from layout rather than leaving blank space.
        binding.button.visibility = View.GONE
        binding.imageView.visibility = View.GONE
    }

    // Starts the ads, so that interstitials can load.
    suspend fun retryConnectionCoroutine() {
        Interstitial.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Bind the layout's views; a missing one fails the same way generated view binding does
        val view = layoutInflater.inflate(R.layout.activity_second, null, false)
        val layout = view as ConstraintLayout
        // This view is looked up only so that a missing view fails early, and the result is
        // discarded.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val button = ViewBindings.findChildViewById<Button>(view, R.id.buyButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buyButton))
        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchView))
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.privacyButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.privacyButton))
        // The root layout is passed twice, once as root and once as container, and insets are
        // applied to the container.
        binding = SecondBinding(layout, layout, recyclerView, button, searchView, imageView)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, InsetsCallback(7))

        // Shared consent manager, created once under its lock
        val consentManager = BillingManager.instance ?: synchronized(BillingManager.lock) {
            BillingManager.instance ?: BillingManager(this as Context).also { BillingManager.instance = it }
        }
        googleMobileAdsConsentManager = consentManager
        // When a() returns true, AdsReadyTask starts at once on the IO dispatcher, without waiting
        // for the update requested below.
        if ((consentManager.consentInformation as T_2).a()) {
            CoroutineScope(Dispatchers.IO).launch(block = AdsReadyTask(this, null))
        }

        // Request an update of the consent information
        val consentListener = ActivityConsentHandler(this)
        val paramsBuilder = d_2(0)
        paramsBuilder.q = true
        val params = d_2(paramsBuilder)
        val consentInformation = googleMobileAdsConsentManager.consentInformation as T_2
        val onSuccess = ConsentUpdateCallback(googleMobileAdsConsentManager, this, consentListener, 3)
        val onFailure = ConsentErrorCallback(consentListener, 3)
        // The flag is written under the lock object d. The request then runs as an n_2 runnable on
        // the requester's Executor, which is given both callbacks.
        synchronized(consentInformation.d) {
            consentInformation.f = true
        }
        consentInformation.h = params
        val requester = consentInformation.b
        (requester.r as Executor).execute(n_2(requester, this, params, onSuccess, onFailure, 4, false))

        val builder = O0.a(this)
        builder.c = purchaseHandler
        builder.b = j_2(9)

        // The billing builder needs both a purchase listener and pending-purchase support, and it
        // throws IllegalArgumentException if either is missing.
        if (builder.c == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.b == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val pendingPurchases = builder.b as j_2
        val purchasesListener = builder.c as ActivityConsentHandler?
        val client: b_2 = if (purchasesListener != null) {
            if (builder.a()) u_2(pendingPurchases, this, purchasesListener) else b_2(pendingPurchases, this, purchasesListener)
        } else {
            if (builder.a()) u_2(pendingPurchases, this) else b_2(pendingPurchases, this)
        }
        billingClient = client
        // This gets a new BillingManager, not the shared consent instance above.
        client.e(BillingManager(this))
        CoroutineScope(Dispatchers.IO).launch(block = StartupTask(this, null))

        // Setup data
        dataList = arrayListOf()
        searchList = arrayListOf()

        // From API 34 the typed overload is used. Older versions use the deprecated call with a
        // safe cast, so an extra of another type yields null instead of throwing.
        val data = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("android", DataItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("android") as? DataItem
        }
        // This is null when the extra is absent, and then no asset is read and both lists stay
        // empty.
        val filename = data?.url

        if (filename != null) {
            // Load and parse data
            val json_str = assets.open(filename).bufferedReader().use { it.readText() }
            val jsonArray = JSONArray(json_str)

            // Each object needs string keys desc, toast, link and name, or getString throws
            // JSONException.
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val desc = obj.getString("desc")
                val toast = obj.getString("toast")
                val link = obj.getString("link")
                val name = obj.getString("name")
                dataList.add(SecondData(desc, toast, link, name))
            }

            searchList.addAll(dataList)
            binding.recyclerView.adapter = StoryAdapter(searchList)
        }
        // Setup search functionality
        binding.searchView.apply {
            clearFocus()
            // Inside apply, this is the SearchView and this@SecondActivity is the activity, and
            // both go to QueryTextCallback.
            setOnQueryTextListener(QueryTextCallback(7, this, this@SecondActivity))
        }

        // Setup RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SecondActivity)
            setHasFixedSize(true)
        }

        // This adapter replaces any set above and carries the click callback. It wraps the same
        // searchList, which is empty when no file was loaded.
        StoryAdapter(searchList).also {
            it.listener = ItemClickCallback(this, 3)
            binding.recyclerView.adapter = it
        }

        // Setup click listener
        binding.imageView.setOnClickListener(ActivityClickListener(this, 1))

        // Setup legal compliance
        val gdprData = MetaData(this)
        gdprData.set("gdpr.consent", true)
        gdprData.commit()

        val privacyData = MetaData(this)
        privacyData.set("privacy.consent", true)
        privacyData.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // billingClient is lateinit, so this depends on onCreate having reached its assignment.
        billingClient.a()
    }
}

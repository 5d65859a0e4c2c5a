// Stand-in for the ad network's metadata (the ad network is a service that is not rebuilt here):
// it keeps the values that are committed.
package com.unity3d.ads.metadata

import android.content.Context

class MetaData(context: Context) {
    private val values = HashMap<String, Any?>()

    fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun commit() {
        synchronized(committed) { committed.putAll(values) }
    }

    companion object {
        @JvmField
        val committed = HashMap<String, Any?>()
    }
}

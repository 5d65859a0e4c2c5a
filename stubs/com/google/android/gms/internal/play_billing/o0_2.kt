// Stand-in for the billing library's log (billing is not rebuilt here).
package com.google.android.gms.internal.play_billing

import android.util.Log

object o0_2 {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.w(tag, message)
    }
}

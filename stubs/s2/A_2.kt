// Stand-in for the consent SDK's main-thread helper (the consent SDK is not rebuilt here).
package s2

import android.os.Handler
import android.os.Looper

object A_2 {
    val a: Handler
        get() = Handler(Looper.getMainLooper())

    fun a() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread." }
    }
}

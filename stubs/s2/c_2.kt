// Stand-in for the consent SDK's registry, one per application (the consent SDK is a service that
// is not rebuilt here). consent.ConsentRegistry names it too.
package s2

import android.content.Context
import java.util.WeakHashMap
import java.util.concurrent.Executors

class c_2 private constructor() {
    private val executor = Executors.newSingleThreadExecutor()
    private val consentForms = n_2(executor)

    // the consent-form store
    @JvmField
    val t = N_2(consentForms)

    // the consent information
    @JvmField
    val v = N_2(T_2(T_2.Client(executor), consentForms))

    val informationProvider: N_2
        get() = v

    companion object {
        private val registries = WeakHashMap<Context, c_2>()

        @JvmStatic
        @Synchronized
        fun c(context: Context): c_2 = registries.getOrPut(context.applicationContext) { c_2() }

        @JvmStatic
        fun get(context: Context): c_2 = c(context)
    }
}

// Stand-in for the billing library's empty purchase list (billing is not rebuilt here).
package com.google.android.gms.internal.play_billing

import com.android.billingclient.api.Purchase
import java.util.Collections

object S_2 {
    @JvmField
    val t: MutableList<Purchase> = Collections.emptyList()
}

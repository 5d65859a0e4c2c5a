// Stand-in for the billing library's immutable copy of a list (billing is not rebuilt here).
package com.google.android.gms.internal.play_billing

object C_2 {
    @JvmStatic
    fun l(items: Collection<Any?>): List<Any?> = items.toList()
}

// Stand-in for the billing library's result constants (billing is not rebuilt here).
package billing

import O0.d_2

object BillingResults {
    @JvmField
    val notReady = d_2(-1)

    @JvmField
    val invalidProductType = d_2(5)
}

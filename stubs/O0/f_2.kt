// Stand-in for the billing library's product details (billing is not rebuilt here).
package O0

class f_2(private val productId: String, private val productType: String) {

    // the one-time offer, with its token in a
    class OneTimeOffer(@JvmField val a: String?)

    private val offer = OneTimeOffer("$productType:$productId")

    // the subscription offers; a one-time product has none
    @JvmField
    val h: List<Any?>? = null

    fun a(): OneTimeOffer? = offer

    fun d(): String = productId
}

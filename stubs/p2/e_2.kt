// Stand-in for the billing library's builder of per-product purchase parameters (billing is not
// rebuilt here): p the product details, q the offer token.
package p2

class e_2 {
    @JvmField
    var p: Any? = null

    @JvmField
    var q: Any? = null
}

// Stand-in for the subscription-update part of the billing library's purchase-flow parameters
// (billing is not rebuilt here).
package D

class d_2(mode: Int) {
    @JvmField var b = 0
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}

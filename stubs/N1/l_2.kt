// Stand-in for the billing library's purchase-flow parameters (billing is not rebuilt here).
package N1

class l_2 {
    @JvmField var a = false
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d = false
    @JvmField var e: D.d_2? = null
    @JvmField var f: List<Any?>? = null
    @JvmField var g: ArrayList<Any>? = null
}

// Stand-in for the billing library's per-product purchase parameters (billing is not rebuilt here).
package O0

class c_2(builder: p2.e_2) {
    @JvmField
    val a: f_2 = builder.p as f_2
}

// Stand-in for the billing library's pending-purchases option (billing is not rebuilt here).
package d2

class j_2(mode: Int)

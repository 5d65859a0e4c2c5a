// Stand-in for the billing library's result (billing is not rebuilt here): a is the response
// code, 0 OK, 1 cancelled by the user, any other an error. billing.BillingResponse names it too.
package O0

class d_2(@JvmField val a: Int) {
    val responseCode: Int
        get() = a
}

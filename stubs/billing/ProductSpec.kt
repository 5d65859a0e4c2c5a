// Stand-in for the billing library's builder of one queried product (billing is not rebuilt here).
package billing

class ProductSpec {
    var productId: String? = null
    var productType: String? = null
}

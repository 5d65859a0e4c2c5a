// Stand-in for the billing library's queried product (billing is not rebuilt here).
package billing

class QueryProduct(spec: ProductSpec) {
    val productId = spec.productId
    val productType = spec.productType
}

// Stand-in for the billing library's product query (billing is not rebuilt here).
package billing

class ProductQuery {
    var productList: List<Any?>? = null
}

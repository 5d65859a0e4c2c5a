// Stand-in for the billing library's immutable list of one item (billing is not rebuilt here).
package d3

object d_2 {
    @JvmStatic
    fun h(item: Any?): List<Any?> = listOf(item)
}

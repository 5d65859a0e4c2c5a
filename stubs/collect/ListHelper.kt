// Stand-in for the billing library's immutable list helper (billing is not rebuilt here).
package collect

object ListHelper {
    @JvmStatic
    fun of(vararg items: Any?): List<Any?> = items.toList()
}

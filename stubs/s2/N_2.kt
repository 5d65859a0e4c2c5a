// Stand-in for the consent SDK's provider of one object (the consent SDK is not rebuilt here).
// consent.InfoProvider names it too.
package s2

class N_2(private val value: Any) {
    fun b(): Any = value

    fun get(): Any = value
}

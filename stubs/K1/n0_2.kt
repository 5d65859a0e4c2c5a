// Stand-in for the consent SDK's form error (the consent SDK is not rebuilt here): q its message.
package K1

class n0_2(@JvmField val code: Int, @JvmField val q: String)

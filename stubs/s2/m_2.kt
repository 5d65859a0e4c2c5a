// Stand-in for the consent SDK's dismissal of a form that could not be shown (the consent SDK is
// not rebuilt here): the listener gets the form error of the code.
package s2

import K1.n0_2

class m_2(private val listener: (n0_2?) -> Unit, private val code: Int) : Runnable {
    override fun run() {
        val message = when (code) {
            0 -> "No consent information."
            1 -> "The consent information has not been updated."
            2 -> "Privacy options are not required."
            else -> "No privacy options form is loaded."
        }
        listener(n0_2(code, message))
    }
}

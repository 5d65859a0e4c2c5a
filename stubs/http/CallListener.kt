// Stand-in for the HTTP client's call listener; none listens to nothing.
package http

class CallListener {
    companion object {
        @JvmField
        val none = CallListener()
    }
}

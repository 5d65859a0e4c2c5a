// Stand-in for the HTTP client's answer: s the status code, v the body, whose s() is its text.
package http

class HttpResponse(@JvmField val s: Int, @JvmField val v: ResponseBody?)

class ResponseBody(private val text: String) {
    fun s(): String = text
}

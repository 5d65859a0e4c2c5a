// Stand-in for the HTTP client's answer: the status code and the body, whose string() reads its text
// and closes it; until then the body holds the connection open.
package http

import java.io.Closeable
import java.io.InputStream

class HttpResponse(@JvmField val code: Int, @JvmField val body: ResponseBody?)

class ResponseBody(private val source: InputStream, private val connection: Closeable) : Closeable {
    fun string(): String = use { source.readBytes().toString(Charsets.UTF_8) }

    override fun close() = connection.close()
}

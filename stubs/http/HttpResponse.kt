// Stand-in for the HTTP client's answer: s the status code, v the body, whose s() reads its text
// and closes it; until then the body holds the connection open.
package http

import java.io.Closeable
import java.io.InputStream

class HttpResponse(@JvmField val s: Int, @JvmField val v: ResponseBody?)

class ResponseBody(private val source: InputStream, private val connection: Closeable) : Closeable {
    fun s(): String = use { source.readBytes().toString(Charsets.UTF_8) }

    override fun close() = connection.close()
}

// Stand-in for the HTTP client's codec: an HTTP/1.1 request on the connection's socket and the
// parsed answer (status code and body; the request asks the server to close, so the body runs to
// the end of the stream).
package chain

import exchange.HttpConnection
import http.HttpRequest
import http.HttpResponse
import http.ResponseBody
import java.io.EOFException
import java.io.InputStream

class StreamCodec(private val connection: HttpConnection) {

    fun connection(): HttpConnection = connection

    fun writeRequest(request: HttpRequest) {
        val url = request.url
        // Through a proxy the request line names the whole URL.
        val target = if (connection.viaProxy) url.toString() else url.file.ifEmpty { "/" }
        val host = if (url.port == -1) url.host else "${url.host}:${url.port}"
        val head = "${request.method} $target HTTP/1.1\r\nHost: $host\r\nConnection: close\r\n\r\n"
        val output = connection.socket.getOutputStream()
        output.write(head.toByteArray(Charsets.ISO_8859_1))
        output.flush()
    }

    fun readResponse(): HttpResponse {
        val input = connection.socket.getInputStream().buffered()
        val statusCode = readLine(input).split(" ")[1].toInt()
        while (readLine(input).isNotEmpty()) {
            // the headers are not needed
        }
        return HttpResponse(statusCode, ResponseBody(input, connection.socket))
    }

    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1) throw EOFException("The answer ended early")
            if (c == '\n'.code) return line.toString()
            if (c != '\r'.code) line.append(c.toChar())
        }
    }
}

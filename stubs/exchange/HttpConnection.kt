// Stand-in for the HTTP client's connection: a socket, and whether it leads to a proxy.
package exchange

import chain.InterceptorChain
import chain.StreamCodec
import http.HttpClient
import java.net.Socket

class HttpConnection(val socket: Socket, val viaProxy: Boolean) {
    fun newCodec(client: HttpClient, chain: InterceptorChain): StreamCodec = StreamCodec(this)

    fun close() {
        socket.close()
    }
}

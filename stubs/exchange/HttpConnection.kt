// Stand-in for the HTTP client's connection: a socket, and whether it leads to a proxy.
package exchange

import chain.InterceptorChain
import chain.StreamCodec
import java.net.Socket
import p4.s_2

class HttpConnection(val socket: Socket, val viaProxy: Boolean) {
    fun newCodec(client: s_2, chain: InterceptorChain): StreamCodec = StreamCodec(this)

    fun close() {
        socket.close()
    }
}

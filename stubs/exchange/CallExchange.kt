// Stand-in for the HTTP client's exchange: one request and its answer on a connection.
package exchange

import chain.StreamCodec
import http.CallListener
import http.HttpCall

class CallExchange {
    lateinit var call: HttpCall
    lateinit var listener: CallListener
    lateinit var finder: ExchangeFinder
    lateinit var codec: StreamCodec
    var connection: HttpConnection? = null
}

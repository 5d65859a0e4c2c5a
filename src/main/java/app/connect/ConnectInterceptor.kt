/*
 * Opens the connection for a call and passes the request further down the interceptor chain. First
 * it checks under the call's lock that the call is still active and has no open request or
 * response. Then the call's finder gets a connection and builds a codec from it. The codec is
 * wrapped in a new `CallExchange`, which becomes both the call's scoped exchange and its exchange.
 * Both open flags are then set under the lock. If the call was canceled, it stops there; otherwise
 * a copy of the chain that carries the exchange goes on.
 */
package app.connect

import chain.InterceptorChain
import chain.StreamCodec
import exchange.CallExchange
import http.CallListener
import http.HttpResponse
import http.RequestInterceptor
import java.io.IOException

class ConnectInterceptor : RequestInterceptor {

    companion object {
        @JvmField
        val instance = ConnectInterceptor()
    }

    override fun intercept(chain: InterceptorChain): HttpResponse {
        val call = chain.call
        // The checks take the call's lock, the same one used to set the open flags below, so a
        // second pass over the same call fails here.
        synchronized(call) {
            check(call.active) { "released" }
            check(!call.requestOpen) { "Check failed." }
            check(!call.responseOpen) { "Check failed." }
        }
        // Throws NullPointerException if the call has no finder.
        val finder = call.finder!!
        val client = call.client
        val codec: StreamCodec
        try {
            // The last argument is true for every method other than GET.
            codec = finder.findConnection(
                chain.connectTimeout,
                chain.readTimeout,
                chain.writeTimeout,
                client.pingInterval,
                client.retryOnFailure,
                chain.request.method != "GET"
            ).newCodec(client, chain)
        } catch (e: RouteFailure) {
            // A RouteFailure is rethrown unchanged once its last exception is recorded; a plain
            // IOException is recorded and then wrapped.
            finder.trackFailure(e.lastException)
            throw e
        } catch (e: IOException) {
            finder.trackFailure(e)
            throw RouteFailure(e)
        }
        val listener = CallListener.none
        val exchange = CallExchange()
        exchange.call = call
        exchange.listener = listener
        exchange.finder = finder
        exchange.codec = codec
        exchange.connection = codec.connection()
        // The call holds the exchange before its flags are set, so anything that sees the flags
        // can also find the exchange.
        call.scopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.responseOpen = true
            call.requestOpen = true
        }
        // Cancellation is checked only after the exchange is attached, so a canceled call leaves
        // its exchange and flags set when it throws.
        if (call.canceled) throw IOException("Canceled")
        // Later interceptors get the exchange through this copied chain, and the original request
        // passes on unchanged.
        return InterceptorChain.copy(chain, 0, exchange, null, 61).proceed(chain.request)
    }
}

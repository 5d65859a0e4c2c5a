// Stand-in for the HTTP client's call: execute() runs the request through a chain of interceptors,
// app.connect.ConnectInterceptor and then the step that writes the request and reads the answer.
package http

import app.connect.ConnectInterceptor
import chain.CallServerInterceptor
import chain.InterceptorChain
import exchange.CallExchange
import exchange.ExchangeFinder

class HttpCall(val client: HttpClient, private val request: HttpRequest) {
    var active = true
    var requestOpen = false
    var responseOpen = false

    @Volatile
    var canceled = false

    var finder: ExchangeFinder? = ExchangeFinder(request.url)
    var exchange: CallExchange? = null
    var scopedExchange: CallExchange? = null

    fun execute(): HttpResponse {
        val interceptors = listOf(ConnectInterceptor.instance, CallServerInterceptor())
        val chain = InterceptorChain(this, interceptors, 0, null, request, client.connectTimeout, client.readTimeout, client.writeTimeout)
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            exchange?.connection?.close()
            throw e
        } finally {
            synchronized(this) {
                requestOpen = false
                responseOpen = false
                active = false
            }
        }
    }
}

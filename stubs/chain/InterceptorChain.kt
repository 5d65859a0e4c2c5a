// Stand-in for the HTTP client's interceptor chain: proceed hands the request to the next step.
package chain

import exchange.CallExchange
import http.HttpCall
import http.HttpRequest
import http.HttpResponse
import http.RequestInterceptor

class InterceptorChain(
    val call: HttpCall,
    private val interceptors: List<RequestInterceptor>,
    private val index: Int,
    val exchange: CallExchange?,
    val request: HttpRequest,
    val connectTimeout: Int,
    val readTimeout: Int,
    val writeTimeout: Int
) {
    fun proceed(request: HttpRequest): HttpResponse {
        val next = InterceptorChain(call, interceptors, index + 1, exchange, request, connectTimeout, readTimeout, writeTimeout)
        return interceptors[index].intercept(next)
    }

    companion object {
        // A copy with default arguments: a set bit of mask keeps the chain's own value (bit 0 the
        // index, 1 the exchange, 2 the request, 3 to 5 the timeouts, which this form always keeps).
        @JvmStatic
        fun copy(chain: InterceptorChain, index: Int, exchange: CallExchange?, request: HttpRequest?, mask: Int): InterceptorChain {
            return InterceptorChain(
                chain.call,
                chain.interceptors,
                if (mask and 1 != 0) chain.index else index,
                if (mask and 2 != 0) chain.exchange else exchange,
                if (mask and 4 != 0) chain.request else request!!,
                chain.connectTimeout,
                chain.readTimeout,
                chain.writeTimeout
            )
        }
    }
}

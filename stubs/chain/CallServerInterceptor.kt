// Stand-in for the HTTP client's last step: writes the request and reads the answer through the
// exchange's codec.
package chain

import http.HttpResponse
import http.RequestInterceptor

class CallServerInterceptor : RequestInterceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        val codec = chain.exchange!!.codec
        codec.writeRequest(chain.request)
        return codec.readResponse()
    }
}

// Stand-in for the HTTP client's interceptor: one step of a call's chain.
package http

import chain.InterceptorChain

interface RequestInterceptor {
    fun intercept(chain: InterceptorChain): HttpResponse
}

// Stand-in for the HTTP client (its settings): a small working replacement, with HttpCall as its call.
package http

class HttpClient {
    val connectTimeout = 10_000
    val readTimeout = 10_000
    val writeTimeout = 10_000
    val pingInterval = 0
    val retryOnFailure = true
}

// Stand-in for the HTTP client (its settings): a small working replacement, with t4.h as its call.
package p4

class s_2 {
    val connectTimeout = 10_000
    val readTimeout = 10_000
    val writeTimeout = 10_000
    val pingInterval = 0
    val retryOnFailure = true
}

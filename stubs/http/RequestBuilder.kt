// Stand-in for the HTTP client's request builder: url(url) sets the URL, build() makes a GET request.
package http

import java.net.URL

class RequestBuilder {
    private var url: URL? = null

    fun url(url: String): RequestBuilder {
        this.url = URL(url)
        return this
    }

    fun build(): HttpRequest = HttpRequest(url!!, "GET")
}

// Stand-in for the HTTP client's request builder: h(url) sets the URL, a() builds a GET request.
package U1

import http.HttpRequest
import java.net.URL

class i {
    private var url: URL? = null

    fun h(url: String): i {
        this.url = URL(url)
        return this
    }

    fun a(): HttpRequest = HttpRequest(url!!, "GET")
}

// Stand-in for the HTTP client's request.
package http

import java.net.URL

class HttpRequest(val url: URL, val method: String)

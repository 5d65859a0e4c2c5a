// Stand-in for the HTTP client's connection finder: a TCP connection to the URL's host and port,
// or to the HTTP proxy that Java's ProxySelector gives for the URL (http.proxyHost, http.proxyPort).
package exchange

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.URL

class ExchangeFinder(private val url: URL) {
    var lastFailure: IOException? = null

    fun findConnection(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        pingInterval: Int,
        retryOnFailure: Boolean,
        doExtensiveHealthChecks: Boolean
    ): HttpConnection {
        val proxy = ProxySelector.getDefault().select(url.toURI()).firstOrNull() ?: Proxy.NO_PROXY
        val viaProxy = proxy.type() == Proxy.Type.HTTP
        val address = if (viaProxy) {
            val proxyAddress = proxy.address() as InetSocketAddress
            InetSocketAddress(proxyAddress.hostString, proxyAddress.port)
        } else {
            InetSocketAddress(url.host, if (url.port == -1) url.defaultPort else url.port)
        }
        val socket = Socket()
        try {
            socket.connect(address, connectTimeout)
            socket.soTimeout = readTimeout
        } catch (e: IOException) {
            socket.close()
            throw e
        }
        return HttpConnection(socket, viaProxy)
    }

    fun trackFailure(e: IOException) {
        lastFailure = e
    }
}

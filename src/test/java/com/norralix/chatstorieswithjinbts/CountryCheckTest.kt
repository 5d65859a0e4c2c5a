/*
 * Checks the country lookup that sets the privacy button. A success answer with an EU country code
 * shows the button, and another country, an error status or no answer hides it. The tests serve
 * the lookup themselves through a loopback proxy. Two more tests call the HTTP client directly:
 * one checks that a failed connection is wrapped with its last exception, the other that a
 * cancelled call fails.
 */
package com.norralix.chatstorieswithjinbts

import app.connect.RouteFailure
import android.view.View
import http.HttpCall
import http.HttpClient
import http.RequestBuilder
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CountryCheckTest : ActivityTestBase() {

    // Opens SecondActivity with ip-api.com served by this test through the proxy setting and waits
    // for the app to close the connection; a null answer closes the server unanswered.
    private fun privacyButtonAfterAnswer(answer: String?, status: String = "200 OK"): Int {
        // Backlog 1 on loopback; pointing http.proxyPort at this server sends the app's plain HTTP
        // request here.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        System.setProperty("http.proxyPort", server.localPort.toString())
        val button = openSecond().binding.imageView
        // The tests never expect INVISIBLE, so any change away from it shows the app has decided.
        button.visibility = View.INVISIBLE
        server.use {
            if (answer != null) it.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                // Through a proxy, the request line carries the absolute URL.
                assertEquals("GET http://ip-api.com/json HTTP/1.1", request.readLine())
                // Skips the headers, up to the blank line that ends them.
                while (request.readLine().isNotEmpty()) continue
                socket.getOutputStream().write("HTTP/1.1 $status\r\nConnection: close\r\n\r\n$answer".toByteArray())
                // shutdownOutput ends the body for the reader; the reads that follow end when the
                // app closes its side, or fail after 5 seconds.
                socket.shutdownOutput()
                socket.soTimeout = 5000
                while (request.read() != -1) continue
            }
        }
        idleUntil { button.visibility != View.INVISIBLE }
        return button.visibility
    }

    @Test
    fun euCountryShowsPrivacyButton() {
        assertEquals(View.VISIBLE, privacyButtonAfterAnswer("""{"status":"success","country":"Germany","countryCode":"DE"}"""))
    }

    @Test
    fun otherCountryHidesPrivacyButton() {
        assertEquals(View.GONE, privacyButtonAfterAnswer("""{"status":"success","country":"Japan","countryCode":"JP"}"""))
    }

    @Test
    fun errorStatusHidesPrivacyButtonAndClosesAnswer() {
        assertEquals(View.GONE, privacyButtonAfterAnswer("""{"countryCode":"DE"}""", "500 Internal Server Error"))
    }

    @Test
    fun noAnswerHidesPrivacyButton() {
        assertEquals(View.GONE, privacyButtonAfterAnswer(null))
    }

    private fun newCall() = HttpCall(HttpClient(), RequestBuilder().url("http://ip-api.com/json").build())

    @Test
    fun failingConnectionIsTrackedAndWrapped() {
        val call = newCall()
        // Nothing listens on the proxy port set in ActivityTestBase, so the connection fails, and
        // the wrapper must carry the same exception that the finder recorded.
        val failure = assertThrows(RouteFailure::class.java) { call.execute() }
        assertSame(failure.lastException, call.finder!!.lastFailure)
    }

    @Test
    fun canceledCallFails() {
        // A listening server lets the connection succeed, so the failure can only come from the
        // cancel flag.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            System.setProperty("http.proxyPort", server.localPort.toString())
            val call = newCall()
            call.canceled = true
            assertEquals("Canceled", assertThrows(IOException::class.java) { call.execute() }.message)
        }
    }
}

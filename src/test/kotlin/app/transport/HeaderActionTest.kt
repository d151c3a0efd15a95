/*
 * Checks HeaderAction's merging against a real HTTP exchange. Two actions are chained, kind 1
 * wrapped in kind 0, and both write into one HeaderHolder. OkHttp sends the holder's built headers
 * to a JDK HttpServer on a loopback port, which records what arrived. The second test checks that
 * a name or value that is illegal in a header is refused when added, while Content-Length is
 * dropped before any check.
 */
package app.transport

import app.request.HeaderHolder
import com.sun.net.httpserver.HttpServer
import io.ktor.http.HeadersBuilder
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** A request's headers merged by HeaderAction (kinds 0 and 1), as a local server receives them. */
class HeaderActionTest {
    @Test
    fun mergedHeadersReachTheServer() {
        val received = mutableMapOf<String, List<String>>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestHeaders.forEach { (k, v) -> received[k.lowercase()] = v }
            // Status 204 with length -1 sends no body, so the client's call completes at once.
            ex.sendResponseHeaders(204, -1)
            ex.close()
        }
        server.start()
        try {
            val headers = HeadersBuilder().apply {
                appendAll("Cookie", listOf("a=1", "b=2"))
                appendAll("Accept", listOf("x", "y"))
                appendAll("If-Modified-Since", listOf("Mon, 01 Jan 2024 00:00:00 GMT", "Tue, 02 Jan 2024 00:00:00 GMT"))
                append("Content-Length", "99")
            }.build()
            val holder = HeaderHolder()
            val merge = HeaderAction(HeaderAction(holder, 1), 0)
            // The outer action is called once for each header name, with all of that name's
            // values.
            headers.forEach { key, values -> merge(key, values) }
            val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/").headers(holder.headersBuilder.build()).build()
            OkHttpClient().newCall(request).execute().close()
        } finally {
            server.stop(0)
        }
        // Cookies arrive joined with "; " and Accept values with "," into one header each. The two
        // If-Modified-Since values stay separate, and Content-Length never reaches the server.
        assertEquals(listOf("a=1; b=2"), received["cookie"])
        assertEquals(listOf("x,y"), received["accept"])
        assertEquals(2, received["if-modified-since"]!!.size)
        assertNull(received["content-length"])
    }

    @Test
    fun aHeaderWithABadNameOrValueIsRefused() {
        val add = HeaderAction(HeaderHolder(), 1)
        assertThrows(IllegalArgumentException::class.java) { add("Bad Name", "v") }
        assertThrows(IllegalArgumentException::class.java) { add("X-Ok", "line\nbreak") }
        // Content-Length is dropped, not checked
        add("Content-Length", "not checked")
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName")

package q9

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.internal.OkHttpInternalApi
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.ExchangeFinder
import okhttp3.Response
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import app.webrtc.CallExchange
import java.io.IOException
import java.net.ProtocolException
import java.net.Proxy
import java.util.WeakHashMap

// OkHttp (q9 = okhttp3.internal.connection). R8 merged the Call interface into its only
// implementation, RealCall. CallExchange.kt's q9.d_2 (Exchange.ResponseBodySource, an inner class
// of the real Exchange) is written below over CallExchange; q9.e_2 is ExchangeFinder and
// q9.k_2.d RealConnection.connectFailed (internal, reached through the suppress above).
typealias i_2 = Call

val Call.f0: Boolean get() = isCanceled()

fun Call.d() = cancel()

/** RealCall.client */
@OptIn(OkHttpInternalApi::class)
val Call.S: OkHttpClient get() = (this as RealCall).client

/**
 * RealConnection. Of the members the tree reads from it (CallExchange.trackFailure, OkHttp 4's
 * RealConnection.trackFailure inlined), OkHttp 5 has public counterparts only for j and b; l_2
 * (routeFailureCount) and d (connectFailed) are internal, n (refusedStreamCount), m_2
 * (successCount) and g_3 (http2Connection) private fields, read below as the class's own code does.
 */
@OptIn(OkHttpInternalApi::class)
typealias k_2 = RealConnection

/** noNewExchanges */
@OptIn(OkHttpInternalApi::class)
var RealConnection.j: Boolean
    get() = noNewExchanges
    set(value) {
        noNewExchanges = value
    }

/** route */
@OptIn(OkHttpInternalApi::class)
val RealConnection.b: Route get() = route()

/**
 * RealCall.messageDone(exchange, requestDone, responseDone, e): the call hears that one side of an
 * exchange is done. As in RealCall, an exchange that is not the call's own leaves the call as it
 * is and hands [e] back.
 */
fun Call.h(exchange: Any, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? =
    if (exchange is Exchange && this is RealCall) {
        messageDone(exchange, requestDone, responseDone, false, false, e)
    } else {
        e
    }

/** A private field of RealConnection, read and written as RealConnection.trackFailure (inlined into CallExchange) does. */
private fun connectionField(name: String): java.lang.reflect.Field =
    RealConnection::class.java.getDeclaredField(name).apply { isAccessible = true }

/** refusedStreamCount */
var RealConnection.n: Int
    get() = connectionField("refusedStreamCount").getInt(this)
    set(value) = connectionField("refusedStreamCount").setInt(this, value)

/** routeFailureCount */
var RealConnection.l_2: Int
    get() = routeFailureCount
    set(value) {
        routeFailureCount = value
    }

/** successCount */
val RealConnection.m_2: Int get() = connectionField("successCount").getInt(this)

/** http2Connection (null on an HTTP/1 connection) */
val RealConnection.g_3: Any? get() = connectionField("http2Connection").get(this)

/**
 * RealConnection.connectFailed: a failed route through a proxy is told to the proxy selector, and
 * the client's route database remembers the route so that the next plans avoid it.
 */
fun RealConnection.Companion.d(client: OkHttpClient, failedRoute: Route, failure: IOException) {
    if (failedRoute.proxy.type() != Proxy.Type.DIRECT) {
        val address = failedRoute.address
        address.proxySelector.connectFailed(address.url.toUri(), failedRoute.proxy.address(), failure)
    }
    client.routeDatabase.failed(failedRoute)
}

/** ExchangeFinder, which the exchange tells of each failure (c). */
typealias e_2 = ExchangeFinder

/**
 * ExchangeFinder.trackFailure. OkHttp 4's finder counted failures to pick the next route; OkHttp 5's
 * finders keep no counts (its route planner reads the connection's, which CallExchange.trackFailure
 * updates), so the finder has nothing to record.
 */
@Suppress("UNUSED_PARAMETER")
fun ExchangeFinder.c(e: IOException) {}

private val builderExchanges = java.util.Collections.synchronizedMap(WeakHashMap<Response.Builder, CallExchange>())

/** Response.Builder.exchange: the exchange whose codec read these headers (OkHttp's initExchange). */
var Response.Builder.m: CallExchange?
    get() = builderExchanges[this]
    set(value) {
        if (value == null) builderExchanges.remove(this) else builderExchanges[this] = value
    }

/**
 * Exchange.ResponseBodySource: the response body's bytes as the codec reads them. It checks the
 * count against [contentLength] and, once the body is read to its end, closed or failed, tells the
 * exchange that the response is done (CallExchange.messageDone), once.
 */
class d_2(private val exchange: CallExchange, delegate: Source, private val contentLength: Long) :
    ForwardingSource(delegate) {
    private var bytesReceived = 0L
    private var completed = false
    private var closed = false

    init {
        if (contentLength == 0L) complete(null)
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }
        try {
            val read = delegate.read(sink, byteCount)
            if (read == -1L) {
                complete(null)
                return -1L
            }
            val received = bytesReceived + read
            if (contentLength != -1L && received > contentLength) {
                throw ProtocolException("expected $contentLength bytes but received $received")
            }
            bytesReceived = received
            if (received == contentLength) complete(null)
            return read
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    private fun complete(e: IOException?): IOException? {
        if (completed) return e
        completed = true
        // The first flag is the one that CallExchange.messageDone hands to the call as responseDone.
        return exchange.messageDone(true, false, e)
    }
}

package q9

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.internal.OkHttpInternalApi
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection

// OkHttp (q9 = okhttp3.internal.connection). R8 merged the Call interface into its only
// implementation, RealCall. CallExchange.kt's q9.d_2 (Exchange.ResponseBodySource, an inner class
// of the real Exchange), q9.e_2 (ExchangeFinder: OkHttp 5's has no trackFailure, the tree's c(e))
// and q9.k_2.d (RealConnection.connectFailed, internal) have no public counterpart in OkHttp 5
// and are not joined here.
typealias i_2 = Call

val Call.f0: Boolean get() = isCanceled()

fun Call.d() = cancel()

/** RealCall.client */
@OptIn(OkHttpInternalApi::class)
val Call.S: OkHttpClient get() = (this as RealCall).client

/**
 * RealConnection. Of the members the tree reads from it (CallExchange.trackFailure, OkHttp 4's
 * RealConnection.trackFailure inlined), OkHttp 5 has public counterparts only for j and b; n
 * (refusedStreamCount), l_2 (routeFailureCount, internal), m_2 (successCount), g_3
 * (http2Connection) and the static d (connectFailed, internal) are not joined.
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

package q9

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.internal.OkHttpInternalApi
import okhttp3.internal.connection.RealCall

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

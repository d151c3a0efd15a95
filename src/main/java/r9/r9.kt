@file:OptIn(OkHttpInternalApi::class)

package r9

import okhttp3.Response
import okhttp3.internal.OkHttpInternalApi
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.ExchangeCodec
import okio.Source

// r9 = okhttp3.internal.http.

/** ExchangeCodec: encodes requests and decodes responses of one exchange. */
typealias d_2 = ExchangeCodec

/** reportedContentLength(response) */
fun ExchangeCodec.c(response: Response): Long = reportedContentLength(response)

/** openResponseBodySource(response) */
fun ExchangeCodec.e(response: Response): Source = openResponseBodySource(response)

/** readResponseHeaders(expectContinue) */
fun ExchangeCodec.f(expectContinue: Boolean): Response.Builder? = readResponseHeaders(expectContinue)

/**
 * The codec's connection (OkHttp 4's ExchangeCodec.connection). OkHttp 5 holds it as the codec's
 * carrier; like OkHttp 5's own Exchange.connection, a carrier that is no connection (a CONNECT
 * tunnel) is an error.
 */
fun ExchangeCodec.g(): RealConnection = carrier as? RealConnection ?: error("no connection for CONNECT tunnels")

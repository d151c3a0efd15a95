package m9

// OkHttp.
typealias e_2 = okhttp3.Callback
typealias n_2 = okhttp3.Headers
typealias w_2 = okhttp3.Response

/** v_2 = Response.Builder (what an exchange codec's readResponseHeaders returns). */
typealias v_2 = okhttp3.Response.Builder

/** x_2 = ResponseBody; x_2(contentType, contentLength, source, 1) builds a RealResponseBody (medium). */
typealias x_2 = okhttp3.ResponseBody

/** Kind 1 is the only kind the tree builds: RealResponseBody(contentType, contentLength, source). */
fun x_2(contentType: String?, contentLength: Long, source: okio.BufferedSource, kind: Int): okhttp3.ResponseBody {
    check(kind == 1) { "unknown response body kind $kind" }
    return okhttp3.internal.http.RealResponseBody(contentType, contentLength, source)
}

package app.request

/** The headers of a request being built. */
class HeaderHolder(@JvmField val headersBuilder: okhttp3.Headers.Builder = okhttp3.Headers.Builder())

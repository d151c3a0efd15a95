package http

/** An HTTP answer as the app's timed calls keep it: the status code and the body's bytes. */
class HttpResponse(@JvmField val status: Int, @JvmField val body: ByteArray)

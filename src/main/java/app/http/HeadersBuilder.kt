package app.http

/** OkHttp's builder of a request's headers. */
typealias HeadersBuilder = okhttp3.Headers.Builder

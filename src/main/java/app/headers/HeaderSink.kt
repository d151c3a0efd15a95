package app.headers

/** What headers are appended to (ktor's StringValuesBuilder). */
typealias HeaderSink = io.ktor.util.StringValuesBuilder

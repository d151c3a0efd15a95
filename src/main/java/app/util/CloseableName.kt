package app.util

/** A resource that is closed once done with. */
typealias Closeable = java.io.Closeable

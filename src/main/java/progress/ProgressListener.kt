package progress

/** Told how far a call has come, in milliseconds since it started. */
fun interface ProgressListener {
    fun onProgress(elapsedMillis: Long)
}

/** A [ProgressListener], as the deferred tasks name it. */
typealias ProgressSink = ProgressListener

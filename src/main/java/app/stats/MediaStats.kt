package app.stats

/** A media period: which part of a stream ([uid]) a load was for. */
class MediaFormat(@JvmField val uid: Any?)

/** What a load of a stream's data did: its [bytesLoaded] and how long it took. */
class LoadInfo(@JvmField val bytesLoaded: Long, @JvmField val durationMs: Long)

/** Told each finished load of a stream's data. */
fun interface LoadListener {
    fun onLoadInfo(windowIndex: Int, period: MediaFormat?, info: LoadInfo)
}

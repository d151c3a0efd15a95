package app.media

/** Which media source a stream came from ([uid]); compared by value in the stats' keys. */
data class MediaSourceId(@JvmField val uid: Any?)

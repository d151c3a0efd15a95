package app.load

/** A stream's format, by its [id]; the stats key their totals by it. */
data class MediaFormat(@JvmField val id: String?)

/** A load of a stream's data that began: which [uri]. */
class LoadEvent(@JvmField val uri: String?)

/** What a load brought: its [bytesLoaded]. */
class LoadInfo(@JvmField val bytesLoaded: Long)

package app.stats

import app.load.MediaFormat
import app.media.MediaSourceId

/** The media stats that CounterUpdate and FlagSetter update: bytes and counts per source and format, and whether a load failed. */
class ColorOverrides {
    @JvmField val keyFactory = KeyFactory()
    @JvmField val bytesByKey = HashMap<String, Long>()
    @JvmField val countByKey = HashMap<String, Long>()
    @JvmField var loadErrorFlag = 0

    /** The key of a source's totals for one format. */
    class KeyFactory {
        fun keyFor(source: MediaSourceId?, format: MediaFormat): String = "${source?.uid}:${format.id}"
    }
}

package timeline

/** A media source's timeline: its length in microseconds and whether it can be sought. */
open class Timeline(private val durationUs: Long, private val seekable: Boolean) {
    fun durationUs(): Long = durationUs

    fun isSeekable(): Boolean = seekable
}

/** A timeline whose source is not known yet: [durationUs] long, not seekable. */
class UnsetTimeline(durationUs: Long) : Timeline(durationUs, false)

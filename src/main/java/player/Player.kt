package player

import timeline.Timeline

/** A media source's player: its [timeline] and length, which [listener] is told when they are known. */
class Player(@JvmField val listener: SourceInfoListener) {
    /** Told a source's duration, whether it can be sought, and whether it is live. */
    fun interface SourceInfoListener {
        fun onSourceInfoRefreshed(durationUs: Long, seekable: Boolean, live: Boolean)
    }

    @JvmField var timeline: Timeline? = null
    @JvmField var sourceInfo: Any? = null
    @JvmField var durationUs: Long = 0
    @JvmField var isLive: Boolean = false
    @JvmField var isLengthKnown: Boolean = false
    @JvmField var dataType: Int = 1
    @JvmField var prepared: Boolean = false

    fun maybeFinishPrepare() {
        prepared = true
    }
}

package extract

/** timeline.Timeline, as the extractors name it. */
typealias Timeline = timeline.Timeline

/** timeline.UnsetTimeline, as the extractors name it. */
typealias UnsetTimeline = timeline.UnsetTimeline

/** What a media stream is read from. */
interface SourceInput {
    /** Reads [length] bytes into [buffer] at [offset]; false at the input's end where [allowEndOfInput]. */
    fun read(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}

/** Where a track's samples go. */
interface TrackSink {
    fun sampleData(data: ByteArray, length: Int)
}

/** A track sink that drops every sample. */
class EmptyTrackSink : TrackSink {
    override fun sampleData(data: ByteArray, length: Int) {}
}

/** Maps a stream's timestamps to the player's. */
fun interface TimeMapper {
    fun adjustTimestamp(bodyInfo_sourcePos: Long): Long
}

/** Where an extractor puts the tracks that it finds. */
fun interface OutputSink {
    fun createTrack(i: Int, trackType: Int): TrackSink
}

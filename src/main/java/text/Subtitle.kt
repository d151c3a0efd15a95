package text

/** One cue of timed text (the player's Cue): [CueEntry], with Cue.EMPTY. */
typealias Cue = CueEntry

/**
 * Timed text under media3's Subtitle names: the event times and the cues that show at a time. It is
 * a [CueTimeline] too, answering that interface through these members.
 */
interface Subtitle : CueTimeline {
    /** Index of the first event after [timeUs], or -1 when none is. */
    fun findIndexForTime(timeUs: Long): Int

    /** Time in microseconds of event [i]. */
    fun getTimeUs(i: Int): Long

    /** The cues that show at [timeUs]. */
    fun getCues(timeUs: Long): MutableList<Any?>

    /** The number of events. */
    fun getSize(): Int

    override fun nextEventIndex(timeUs: Long): Int = findIndexForTime(timeUs)

    override fun eventTime(index: Int): Long = getTimeUs(index)

    override fun cuesAt(timeUs: Long): List<*> = getCues(timeUs)

    override fun eventCount(): Int = getSize()
}

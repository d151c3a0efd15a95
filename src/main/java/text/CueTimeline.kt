package text

/**
 * Timed text cues of a media item (the player's subtitle): events at given times, each with the
 * cues that show from then on.
 */
interface CueTimeline {
    /** Index of the first event after [timeUs], or -1 when none is. */
    fun nextEventIndex(timeUs: Long): Int

    /** Time in microseconds of event [index]. */
    fun eventTime(index: Int): Long

    /** The cues (CueEntry) that show at [timeUs]. */
    fun cuesAt(timeUs: Long): List<*>

    fun eventCount(): Int
}

/** One cue of timed text: the text it shows. */
class CueEntry(@JvmField val text: CharSequence?) {
    companion object {
        /** A cue without text (media3's Cue.EMPTY): nothing shows. */
        @JvmField
        val EMPTY = CueEntry("")
    }
}

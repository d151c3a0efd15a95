package app.channels

/** Loads a channel's content a segment at a time. */
fun interface ChannelLoader {
    /** Opens the next segment; gives what it opened. */
    fun openNextSegment(): Any?
}

package app.player

/** The session of the chat's sound (PlaybackHelper), as InitialisationSuspendLambda ends it. */
object PlayerSession {
    /** Stops the sound that plays, if any, and frees its player. */
    @JvmStatic
    fun release() {
        PlaybackHelper.player?.release()
        PlaybackHelper.player = null
    }
}

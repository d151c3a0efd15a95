package app.player

import callbacks.Action

/** The action run once when another app starts a voice-call stream (see PlaybackConfigCallback). */
object PlaybackCallbackHolder {
    @JvmField
    var callback: Action? = null
}

/** Ends the watch of PlaybackConfigCallback after its one answer. */
object PlaybackMonitor {
    /** Drops the pending action, so one stream change answers once. */
    @JvmStatic
    fun resetPlayback() {
        PlaybackCallbackHolder.callback = null
    }
}

package app.player

import android.media.MediaPlayer

/** The player of the chat's sound (MediaPlaybackCoroutine): one sound plays at a time. */
object PlaybackHelper {
    /** The player of the sound that plays now, null before the first. */
    @JvmField
    var player: MediaPlayer? = null

    /** Plays the sound file at [sound] (a path), in place of the one before. */
    @JvmStatic
    fun play(sound: String) {
        player?.release()
        player = null
        player = MediaPlayer().apply {
            try {
                setDataSource(sound)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }
}

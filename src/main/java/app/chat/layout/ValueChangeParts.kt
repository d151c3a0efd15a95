package app.chat.layout

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.model.CIFileSource
import app.player.FileUtils

// The members that ValueChangeHandler calls on the app's classes, beside it.

private val sharedPlayer: MediaPlayer by lazy { MediaPlayer() }

/** The one player of the chat's audio files. */
val FileUtils.player: MediaPlayer get() = sharedPlayer

/** Plays the audio file at [path] from [positionMs] on [player]; [playing] holds the path while it plays (null once it ends). */
fun FileUtils.play(playing: MutableState<Any?>, path: String?, positionMs: Int) {
    if (path == null) return
    player.run {
        reset()
        setDataSource(path)
        prepare()
        seekTo(positionMs)
        setOnCompletionListener { playing.value = null }
        start()
    }
    playing.value = path
}

/** The file's path on the device ([CIFileSource.filePath]). */
val CIFileSource.path: String get() = filePath

package app.chat.layout

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.model.CIFileSource
import app.player.ActivityTracker
import app.player.FileUtils
import java.io.File

// The members that ValueChangeHandler calls on the app's classes, beside it.

private val sharedPlayer: MediaPlayer by lazy { MediaPlayer() }

/** The state that holds the path that the player plays now (null while nothing plays). */
private var playingState: MutableState<Any?>? = null

/** The one player of the chat's audio files. */
val FileUtils.player: MediaPlayer get() = sharedPlayer

/**
 * Plays the audio file at [path] from [positionMs] on [player]; [playing] holds the path while it
 * plays (null once it ends or is paused, or once another file plays).
 */
fun FileUtils.play(playing: MutableState<Any?>, path: String?, positionMs: Int) {
    if (path == null) return
    playingState?.takeIf { it !== playing }?.value = null
    player.run {
        reset()
        setDataSource(path)
        prepare()
        seekTo(positionMs)
        setOnCompletionListener { playing.value = null }
        start()
    }
    playing.value = path
    playingState = playing
}

/** Pauses the file that [playing] plays ([play]); where it stopped, in milliseconds. */
fun FileUtils.pause(playing: MutableState<Any?>): Int {
    if (playing.value != null && playing === playingState && player.isPlaying) player.pause()
    playing.value = null
    return player.currentPosition
}

/** Moves the playing of [path] to [positionMs], when the player plays it now. */
fun FileUtils.seek(path: String, positionMs: Int) {
    if (playingState?.value == path) player.seekTo(positionMs)
}

/**
 * The file's path on the device: [CIFileSource.filePath] as it is when absolute, else in the app's
 * files folder (the folder that the core's paths are relative to, apiSetFilesFolder).
 */
val CIFileSource.path: String
    get() = File(filePath).let { if (it.isAbsolute) it else File(ActivityTracker.context().filesDir, filePath) }.path

package app.player

import androidx.compose.runtime.MutableState
import app.chat.layout.seek

/** The voice messages' playback as a slider moves it (SelectionHandler kind 13). */
object AudioPlayer {
    /** Moves [file]'s playback to [positionMs] (when it plays now); [state] (the slider's) takes the new position. */
    @JvmStatic
    fun seek(state: MutableState<Any?>, file: String, positionMs: Int) {
        FileUtils.seek(file, positionMs)
        state.value = positionMs
    }
}

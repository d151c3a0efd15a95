package app.player

import androidx.compose.runtime.MutableState

/** The voice messages' playback as a slider moves it: the position of each file. */
object AudioPlayer {
    private val positions = HashMap<String, Int>()

    /** Moves [file]'s playback to [positionMs]; [state] (the slider's) takes the new position. */
    @JvmStatic
    fun seek(state: MutableState<Any?>, file: String, positionMs: Int) {
        positions[file] = positionMs
        state.value = positionMs
    }
}

package app.chat.ui

import androidx.compose.runtime.MutableState

/** The picked files' list of a screen's state (a list of java.net.URI values). */
typealias ListState = List<Any?>

/** The list states of the screens: what their setters and the file import do to them. */
object ListStateUtils {
    /** Puts [list] in [state] in place of what it held. */
    @JvmStatic
    fun setList(state: MutableState<Any?>, list: List<Any?>) {
        state.value = list
    }

    /** Adds [uris] after those that [state] holds; [source] is the picker that gave them, unused. */
    @JvmStatic
    fun addUris(state: MutableState<ListState>, uris: List<Any?>, source: Any?) {
        state.value = state.value + uris
    }
}

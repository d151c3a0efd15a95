package sections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** Writes of the theme editor's states (InputChangeHandler's colour field). */
object StateUpdates {
    /** Puts the parsed [color] into the colour editor's [state]. */
    @JvmStatic
    fun setColor(state: MutableState<Any?>, color: Color) {
        state.value = color
    }
}

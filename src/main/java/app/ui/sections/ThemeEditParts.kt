package app.ui.sections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** The theme editor's pending pair of image slots, as the editor last reported it (null: none). */
object SelectionTracker {
    @JvmField
    val current: MutableState<Pair<*, *>?> = mutableStateOf(null)

    /** Reports the editor's pending pair. */
    @JvmStatic
    fun update(pair: Pair<*, *>?) {
        current.value = pair
    }
}

/** Sets [target] to the picked [color]. */
fun applyColor(target: MutableState<Any?>, color: Color) {
    target.value = color
}

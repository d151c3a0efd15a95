package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** R8 outlines of the Composer calls that remember bodies share, under the names app.ui.helpers' callers import. */
object StateOutlines {
    /** Ends the open group (end(isNode)), starts replace group [key] and returns changed([value]). */
    @JvmStatic
    fun regroupChanged(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /** remember { mutableStateOf(initial) }'s first pass: a new state, stored in the current slot. */
    @JvmStatic
    fun rememberIntState(initial: Int, composer: Composer): MutableState<Int> {
        val state = mutableStateOf(initial)
        composer.updateRememberedValue(state)
        return state
    }
}

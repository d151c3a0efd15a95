package app.ui

import androidx.compose.runtime.MutableState

/** Shows each result it is handed in [state] (kind 15: the chats of a timed load). */
class StateCallbacks(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

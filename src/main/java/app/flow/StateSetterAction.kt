package app.flow

import androidx.compose.runtime.MutableState

/**
 * The small actions on one state that the chat screens build by kind: kind 28 empties the
 * message selection (the state back to null) once the selected messages are deleted.
 */
class StateSetterAction(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // kinds 19, 26, 27: the same, after IdListAction's deletes.
        28, 19, 26, 27 -> { (state as MutableState<Any?>).value = null; Unit }
        // kind 22: a settings block's add button (SettingsComposables kind 0) flips the flag it opens.
        22 -> { (state as MutableState<Any?>).value = state.value != true; Unit }
        // kind 12: the state's value, as a snapshot flow reads it (app.chat.ui.StateCollector).
        12 -> state.value
        else -> throw IllegalArgumentException("StateSetterAction kind $kind")
    }
}

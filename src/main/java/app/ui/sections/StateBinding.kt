package app.ui.sections

import androidx.compose.runtime.MutableState

/**
 * What app.server.ComposeWidgets.bind does with a list editor's states (app.callbacks.SequencedAction's
 * last mode); kind 13 saves the edited text: its trimmed non-empty lines become the list, the list's
 * flag says whether it holds any, and the editing ends.
 */
class StateBinding(val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun apply(text: MutableState<*>, lines: MutableState<*>, hasLines: MutableState<*>, editing: MutableState<*>) {
        val saved = (text.value as? String).orEmpty().split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        (lines as MutableState<Any?>).value = saved
        (hasLines as MutableState<Any?>).value = saved.isNotEmpty()
        (editing as MutableState<Any?>).value = false
    }
}

package app.actions

import androidx.compose.runtime.MutableState
import app.model.ChatActions

/** Hands the value that an input field reports to [actions]' select (kind 3: LoadScope's input field). */
class ChatCallback(private val actions: ChatActions, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = actions.select(value)
}

/** Hands the value that [state] holds to [callback] (kind 16: a picker's confirm row passes the picked index). */
class PairAction(@JvmField val kind: Int, private val callback: (Any?) -> Unit, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() = callback(state.value)
}

package app.flow

import androidx.compose.runtime.MutableState

/** A click of ComposeContent's blocks on [state] (kind 7: the icon button): it flips the flag. */
class StateCallback(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = state.value != true }
}

/** A chat's settings as ComposeContent's title block reads them: the title. */
class ChatSettings(@JvmField val title: String)

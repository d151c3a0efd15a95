package app.chat.layout

import androidx.compose.runtime.MutableState
import app.model.ChatRegistry

/** A network form field's change (kinds 4 to 6): the field [state] takes the new settings. */
class StateUpdater(private val kind: Int, private val state: MutableState<ChatRegistry?>, private val selected: MutableState<ChatRegistry>) :
    (ChatRegistry?) -> Unit {
    override fun invoke(value: ChatRegistry?) {
        state.value = value
    }
}

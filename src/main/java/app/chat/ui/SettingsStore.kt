package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.ChatMessage
import app.model.SelectionLimits

/** The selection of a chat's messages: the selected state holds the ids of the selected items. */
object SettingsStore {
    /**
     * Selects [item] ([select] true) or takes it out of the selection. A selection that holds
     * SelectionLimits.max items takes no more. [itemsState] and [revealedState] are the screen's
     * states that the click passes on; the selection does not change them.
     */
    @JvmStatic
    fun applySelection(select: Boolean, item: ChatMessage, itemsState: State<*>?, selected: MutableState<Set<Long>?>, revealedState: State<*>?) {
        val current = selected.value ?: emptySet()
        selected.value = when {
            !select -> current - item.itemId
            item.itemId in current || current.size >= SelectionLimits.max -> current
            else -> current + item.itemId
        }
    }
}

package selection

import androidx.compose.runtime.MutableState
import app.chat.ui.MessageGroup

/**
 * The app's lambdas that toggle a selection, by [kind]: 1, a row of the chat's list ([item], an
 * app.chat.ui.MessageGroup) in [selection], whose value is the set of the selected items' ids while
 * the list selects (null otherwise): the row's ids leave the set when all of them are in it, else
 * join it. Nothing changes while the list does not select.
 */
class SelectionToggles(val kind: Int, val item: Any?, val selection: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
                val selected = selection.value as? Set<*> ?: return Unit
                val ids = (item as MessageGroup).listItems.map { it.item.itemId }
                selection.value = if (selected.containsAll(ids)) selected - ids.toSet() else selected + ids
            }
            else -> throw IllegalArgumentException("no selection toggle of kind $kind")
        }
        return Unit
    }
}

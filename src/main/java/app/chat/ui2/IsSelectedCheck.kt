package app.chat.ui2

import app.model.Entry
import app.model.SelectionModel

/**
 * True when the entry following [index] is the currently selected one.
 */
class IsSelectedCheck(
    private val model: SelectionModel,
    private val items: ArrayList<Entry>,
    private val index: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val selectedId = model.selectedId
        // With no selection the check is false even if the next entry has a null id.
        if (selectedId.value == null) return false
        // getOrNull returns null past the end, so the last index yields false instead of throwing.
        val next = items.getOrNull(index + 1)
        return next?.content?.id == selectedId.value
    }
}

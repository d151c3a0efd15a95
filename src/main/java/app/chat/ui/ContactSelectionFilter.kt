/*
 * Works as a per-item predicate that walks message items in order and updates shared counters and
 * lists through mutable references, so each result depends on the items already seen. index
 * advances by one on every call and must start at the first item's position. Once allowSelection
 * is cleared, it stays cleared for all later items.
 */
package app.chat.ui

import app.model.MessageItem
import app.model.MutableInt
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import util.value

class ContactSelectionFilter(
    val selectableCheck: IntRange,
    val index: MutableInt,
    val allowSelection: Ref.BooleanRef,
    val visibleCheck: IntRange,
    val selectedIds: StateFlow<List<Long>>,
    val selectedIndex: MutableInt,
    val pendingAdds: LinkedHashSet<Long>,
    val lastIndex: MutableInt,
    val resultList: Ref.ObjectRef<List<Long>>,
    val activeIdFlow: StateFlow<Long>,
    val activeIndex: MutableInt,
    val knownIds: Set<Long>
) : Function1<MessageItem, Boolean> {

    override fun invoke(item: MessageItem): Boolean {
        val selectable = index.value in selectableCheck && allowSelection.element

        val visible = index.value in visibleCheck && allowSelection.element

        // reaching the last selected id stops further selection
        if (selectedIds.value.isNotEmpty()) {
            val lastId = selectedIds.value.lastOrNull()
            val itemId = item.meta.id
            // selectable and visible were computed before this point, so the item whose id matches
            // the last selected id is still treated as selectable; only later items lose
            // selection.
            if (lastId != null && itemId == lastId) {
                allowSelection.element = false
            }
        }

        val pos = selectedIds.value.indexOf(item.meta.id)
        // selectedIndex changes only on a match and otherwise keeps its previous value.
        if (pos != -1) selectedIndex.value = pos
        val itemId = item.meta.id
        if (selectable) {
            if (visible) {
                pendingAdds.add(itemId)
            } else {
                lastIndex.value = index.value
                if (selectedIndex.value == -1) {
                    resultList.element = resultList.element + listOf(itemId)
                } else {
                    val newList = ArrayList(resultList.element)
                    // This replaces in place, so selectedIndex must be below the list size. For
                    // example, [5, 9] with selectedIndex 1 and id 12 becomes [5, 12].
                    newList[selectedIndex.value] = itemId
                    resultList.element = newList
                }
            }
        }
        if (activeIdFlow.value == itemId) {
            activeIndex.value = index.value
        }
        index.value += 1
        // An item inside both ranges is kept; any other item is kept only if its id is in
        // knownIds.
        if (selectable && visible) return true
        return knownIds.contains(itemId)
    }
}

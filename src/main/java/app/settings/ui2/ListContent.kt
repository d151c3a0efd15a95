/*
 * Builds the lazy-list body for the user list. It emits a header row, then one of two layouts: a
 * pinned-user section followed by the remaining users sorted with pinnedListOrder, or an optional
 * scroll-bar section followed by all users in their given order. A shared footer always comes
 * last. Every user row gets the same state holders and callbacks.
 */
package app.settings.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.model.ChatRequest
import app.model.User2

fun ListContent(
    items: List<User2>,
    showScrollBar: Boolean,
    checkedItem: Long?,
    displayMode: Boolean,
    timestamp: MutableState<Boolean>,
    replyData: ChatRequest?,
    refreshFlag: MutableState<Boolean>,
    cancelButton: (() -> Unit)?,
    fabIsChecked: MutableState<Boolean>
): LazyListScope.() -> Unit = {
    item { ListItemContent(checkedItem) }
    val pinnedItem: User2? = items.firstOrNull { it.isPinned }
    if (pinnedItem != null) {
        // Only the first pinned user gets the section; filtering by its id removes just that user,
        // so any other pinned users stay among the rows.
        val otherItems: List<User2> = items.filter { it.id != pinnedItem.id }.sortedWith(pinnedListOrder)
        // 1. Draw Pinned Item
        item {
            PinnedItemSection(
                showScrollBar,
                pinnedItem,
                displayMode,
                timestamp,
                replyData,
                checkedItem,
                refreshFlag,
                cancelButton,
                fabIsChecked
            )
        }
        // 2. Draw The REST of the list
        items(otherItems) { item ->
            UserRow(displayMode, timestamp, replyData, checkedItem, refreshFlag, cancelButton, fabIsChecked, item)
        }
    } else {
        if (showScrollBar) {
            item { ScrollBarSection(timestamp, replyData, checkedItem, cancelButton, displayMode) }
        }
        items(items) { item ->
            UserRow(displayMode, timestamp, replyData, checkedItem, refreshFlag, cancelButton, fabIsChecked, item)
        }
    }
    item(content = ListContentSingletons.footer)
}

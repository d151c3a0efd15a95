package app.chat.ui

import androidx.compose.runtime.State

/**
 * A row of the conversation's list (MergedItems.items): the items that show together in it, in
 * list order.
 */
open class MessageGroup(val listItems: List<ListItem>) {
    /** The row's first item: the list dates the row by this item. */
    fun firstItem(): ListItem = listItems.first()

    /** The row's first item, which decides the row's layout. */
    fun head(): ListItem = listItems.first()

    /** The row's last item (the same as [head] for a row of one item). */
    fun tail(): ListItem = listItems.last()

    /** The indices of the chat's items (newest first) that the row covers (listItems sets them; empty until then). */
    var indexRangeInParentItems: IntRange = IntRange.EMPTY

    /** [indexRangeInParentItems], as the page load names it. */
    val indexRange: IntRange get() = indexRangeInParentItems
}

/** A row of one message. */
class SingleMessageItem(val entry: ListItem) : MessageGroup(listOf(entry))

/**
 * A row of several messages that show as one group ([entries], in list order); [groupState] holds
 * the range of the list's indices that the group covers.
 */
class GroupedMessagesItem(val entries: List<ListItem>, val groupState: State<IntRange>) : MessageGroup(entries)

/** A row of grouped messages (GroupedMessagesItem), as a group's reveal toggle takes it. */
typealias GroupedMessages = GroupedMessagesItem

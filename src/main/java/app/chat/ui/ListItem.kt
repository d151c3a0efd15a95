package app.chat.ui

import domain.ChatItem

/**
 * As a data class, two items are equal only when all four fields match.
 */
data class ListItem(val item: ChatItem, val prevItem: ChatItem?, val nextItem: ChatItem?, val unreadBefore: Int)

/** [ListItem.item], as the list's rows name it. */
val ListItem.message: ChatItem get() = item

/** [ListItem.prevItem]: the neighbour at the lower index of the newest-first list (the newer item). */
val ListItem.previous: ChatItem? get() = prevItem

/** [ListItem.nextItem]: the neighbour at the higher index of the newest-first list (the older item). */
val ListItem.next: ChatItem? get() = nextItem

/**
 * The rows of the conversation's list (MergedItems, newest first, one [SingleMessageItem] a message)
 * from the open chat's items [items], oldest first as the chat holds them (Album.chatItems,
 * ChatItemLists.items). Each row's key (ItemKeyLambda kind 12) is ("item", itemId); the index map
 * takes an itemId to its row's index.
 */
fun mergedItems(items: List<ChatItem>): MergedItems {
    val rows = listItems(items)
    val indexes = rows.withIndex().associate { (index, row) -> row.head().item.itemId to index }
    return MergedItems(rows, emptyList<Any>(), indexes)
}

/**
 * The rows of the conversation's list alone (MergedItems.items), newest first: one
 * [SingleMessageItem] a message of [items] (oldest first), with its newer neighbour as prevItem
 * and its older one as nextItem.
 */
fun listItems(items: List<ChatItem>): List<MessageGroup> {
    val newestFirst = items.asReversed()
    return newestFirst.mapIndexed { index, item ->
        SingleMessageItem(ListItem(item, newestFirst.getOrNull(index - 1), newestFirst.getOrNull(index + 1), 0)).also { it.indexRangeInParentItems = index..index }
    }
}

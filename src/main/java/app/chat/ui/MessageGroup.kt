package app.chat.ui

/**
 * A row of the conversation's list (MergedItems.items): the items that show together in it, in
 * list order.
 */
open class MessageGroup(val listItems: List<ListItem>) {
    /** The row's first item: the list dates the row by this item. */
    fun firstItem(): ListItem = listItems.first()
}

package app.chat.ui

import domain.ChatItem

/**
 * As a data class, two items are equal only when all four fields match.
 */
data class ListItem(val item: ChatItem, val prevItem: ChatItem?, val nextItem: ChatItem?, val unreadBefore: Int)

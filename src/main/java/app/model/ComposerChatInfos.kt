package app.model

/** A direct chat, as the composer area (app.chat.ui.ContentRenderer) names it: the chat with its contact. */
typealias DirectChatItemInfo = DirectChat

/** A group's chat, as the composer area names it: the chat with the group that it links to. */
typealias LinkedChatItemInfo = LinkedItemSource

package app.chat.ui

/** The base of the tags that the chat screens attach to items (TaggedIndex: a label with its count). */
abstract class ItemTag

package app.chat.ui

/** The conversation's list as its builder (LazyItemsContent) reads it: the merged rows. */
typealias ItemListState = MergedItems

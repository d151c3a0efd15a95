package app.chatlist

/** Closes the alert that shows (kind 25), as app.chat.ui.IndexedAction does. */
typealias ListIndexedAction = app.chat.ui.IndexedAction

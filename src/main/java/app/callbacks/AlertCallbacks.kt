package app.callbacks

/** Closes the alert that shows (kind 12), as app.chat.ui.IndexedAction does. */
typealias IndexedCallback = app.chat.ui.IndexedAction

package app.ui

/** A text that a list offers to pick (a command's word, a suggestion), as the pickers' callbacks take it. */
typealias TextItem = text.TextItem

package ui

/** The base of the items that the screens hand to the chat core's facade (base.BaseViewItem). */
typealias BaseViewItem = base.BaseViewItem

package app.contacts

/** The clipboard, as the chat page (ChatItemComposable's prefs) names it: app.platform's ContactHolder. */
typealias ContactHolder = app.platform.ContactHolder

package app.model

/** The chats' store, as a chat entry's load (app.chat.ui.LoadSettingsJob) names it. */
typealias EntryState = AccountRepository

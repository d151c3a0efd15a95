package app.model

/** The layout of the open chat's view, as a direct chat's message item (app.chat.ui.ChatComposeContent) names it. */
typealias ChatViewConfig = ChatLayoutState

package domain

// domain: names that some chat screens give to the app's chat model (app.model).

/** A message item of a chat. */
typealias ChatItem = app.model.MessageItem

package domain

// domain: names that some chat screens give to the app's chat model (app.model).

/** A message item of a chat. */
typealias ChatItem = app.model.MessageItem

/** A group as group screens name it. */
typealias GroupInfo = app.model.GroupInfo

/** A group's member entry as group screens name it. */
typealias GroupEntry = app.model.GroupMember

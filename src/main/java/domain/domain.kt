package domain

// domain: names that some chat screens give to the app's chat model (app.model).

/** A message item of a chat. */
typealias ChatItem = app.model.MessageItem

/** A group as group screens name it. */
typealias GroupInfo = app.model.GroupInfo

/** A group's member entry as group screens name it. */
typealias GroupEntry = app.model.GroupMember

/** The chat model, whose threads (the core's controller) load a contact's connection. */
typealias ChatStore = app.model.AppSettings.Companion

/** A chat as the contact's loads name it (its id is the contact's). */
typealias Message = app.model.ChatInfo

/** The contact whose connection a load refreshes. */
typealias ChatTarget = app.model.Contact

/** What the core knows of a connection: its stats. */
typealias ThreadDetails = app.model.ConnectionStats

/** A chat's menu controller: [source] gives the content that the open menu shows. */
class ChatController(val source: Source) {
    /** Where the menu's content comes from. */
    fun interface Source { fun current(): Any }
}

/** What the contact info's message action (app.chat.ui.EventHandler) does with the chat's messages; other kinds do nothing there. */
abstract class MessageAction

/** Marks the chat's messages read (by the chat's id). */
object MessageIdAction : MessageAction()

/** Clears the messages of the chat with the contact. */
object DirectTargetAction : MessageAction()

/** Deletes the contact with its chat (the contact handed on wrapped in a [WrappedTarget]). */
object WrappedTargetAction : MessageAction()

/** The contact that a [WrappedTargetAction] deletes. */
class WrappedTarget(@JvmField val contact: ChatTarget)

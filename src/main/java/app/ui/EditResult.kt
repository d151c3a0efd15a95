package app.ui

import app.model.ChatInfo
import app.model.MessageItem

/**
 * What was handed on to a chat's composer while no chat was open (AppSettings.pendingResult):
 * app.chat.ui.ResultHandler puts it in the composer of the chat that opens next.
 */
sealed class EditResult

/** A text to compose ([content]). */
class ComposeResult(@JvmField val content: String) : EditResult()

/** Files to send ([items]: their URIs), with [title] as the text that goes with them. */
class ItemsResult(@JvmField val items: List<Any>, @JvmField val title: String?) : EditResult()

/** An edit of the item [id] of the open chat to the text [data]. */
class UpdateResult(@JvmField val data: Any?, @JvmField val id: Long?) : EditResult()

/** Messages to forward ([messages]) from the chat [source]. */
class ForwardResult(@JvmField val messages: List<MessageItem>, @JvmField val source: ChatInfo?) : EditResult()

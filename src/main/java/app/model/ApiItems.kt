package app.model

import chatcore.ChatEngine
import chatcore.EngineEvent
import chatcore.EngineException
import chatcore.deleteItems
import chatcore.forwardItems
import chatcore.planForward
import chatcore.react
import chatcore.setItemTimer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

// What the core facade's calls do to the items of a chat after they are sent: reactions, timed
// items, the plan of forwarding items and their forward; and the events that other profiles push
// about them.

/** Why forwarding some items needs the user's confirmation: their files are not all there. */
sealed interface ForwardConfirmation

/** [count] files of the items are still on their way. */
data class FilesInProgress(val count: Int) : ForwardConfirmation

/** [count] files of the items are gone from this device. */
data class FilesMissing(val count: Int) : ForwardConfirmation

/** [count] files of the items failed to arrive. */
data class FilesFailed(val count: Int) : ForwardConfirmation

/** What can be forwarded of the chosen items ([itemIds], in order) and what to confirm first. */
data class ForwardPlan(val itemIds: List<Long>, val confirmation: ForwardConfirmation?)

/**
 * Makes item [itemId] of the active profile a timed item that disappears after [delayMillis],
 * from this chat and from every copy the other profiles have (at once when the delay is not above
 * 0). Answers the item as it is now, null when it failed (no item: null id or not found).
 */
internal fun ApiClient.apiSetItemTimer(itemId: Long?, delayMillis: Long): ChatMessage? = call("updateChatItem") {
    if (itemId == null) throw EngineException("no item to update", "chatItemNotFound")
    ChatMessage(decode(ChatItemSerializer, ChatEngine.setItemTimer(activeUserId(), itemId, delayMillis)))
}

/**
 * Adds ([add] true) or takes back the [reaction] of the active profile to item [itemId] of chat
 * [kind] [chatId] ([rhId]: the remote host, null for this device; [scope]: the member scope of a
 * group chat). Answers the item with its reactions, null when it failed.
 */
internal fun ApiClient.apiChatItemReaction(
    rhId: Long?, kind: ContactConnectionKind, chatId: Long, scope: GroupMember?, itemId: Long, add: Boolean, reaction: Reaction?,
): ChatMessage? = call("chatItemReaction") {
    if (reaction == null) throw EngineException("no reaction", "invalidReaction")
    ChatMessage(decode(ChatItemSerializer, ChatEngine.react(activeUserId(), kind.engineName, chatId, itemId, add, reaction.json)))
}

/**
 * Which of the items [itemIds] of chat [kind] [chatId] can be forwarded, and what the user has to
 * confirm first. Null when the core could not plan it.
 */
internal fun ApiClient.apiPlanForward(
    rhId: Long?, kind: ContactConnectionKind, chatId: Long, scope: GroupMember?, itemIds: List<Long>,
): ForwardPlan? = call("planForward") {
    val r = ChatEngine.planForward(activeUserId(), kind.engineName, chatId, itemIds)
    val confirmation = (r["forwardConfirmation"] as? JsonObject)?.let { c ->
        when (val type = c["type"]!!.jsonPrimitive.content) {
            "filesNotAccepted" -> decode(FilesNotAcceptedSerializer, c)
            "filesInProgress" -> FilesInProgress(c["filesCount"]!!.jsonPrimitive.int)
            "filesMissing" -> FilesMissing(c["filesCount"]!!.jsonPrimitive.int)
            "filesFailed" -> FilesFailed(c["filesCount"]!!.jsonPrimitive.int)
            else -> throw EngineException("unknown confirmation $type", "invalidJSON")
        }
    }
    ForwardPlan(r["chatItemIds"]!!.jsonArray.map { it.jsonPrimitive.long }, confirmation)
}

/**
 * What a forward sends into a chat besides the chat's id: the chat's [kind], the chat that the
 * items come from ([fromChatInfo]) and the items ([itemIds], in the order they go out).
 */
class SendParams(val kind: ContactConnectionKind, val fromChatInfo: ChatInfo, val itemIds: List<Long>)

/**
 * Forwards the items [itemIds] of chat [fromKind] [fromChatId] into chat [toKind] [toChatId]: each
 * arrives there as a new item marked as forwarded. Answers the sent items, null when it failed.
 */
internal fun ApiClient.apiForwardChatItems(
    rhId: Long?, toKind: ContactConnectionKind, toChatId: Long, fromKind: ContactConnectionKind, fromChatId: Long, itemIds: List<Long>,
): List<ChatMessage>? = call("forwardChatItems") {
    ChatEngine.forwardItems(activeUserId(), toKind.engineName, toChatId, fromKind.engineName, fromChatId, itemIds)
        .map { ChatMessage(decode(ChatItemSerializer, it)) }
}

/** Someone added or took back a reaction to a message that this user holds ([item], its copy). */
class ChatItemReaction(
    override val userId: Long, val chatType: ContactConnectionKind, val chatId: Long, val added: Boolean, val reaction: Reaction, val item: ChatMessage,
) : CoreEvent()

/** Items of a chat of this user disappeared (their time was up). */
class ChatItemsDeleted(override val userId: Long, val chatType: ContactConnectionKind, val chatId: Long, val itemIds: List<Long>) : CoreEvent()

private fun kindOf(name: String): ContactConnectionKind = ContactConnectionKind.values().first { it.engineName == name }

internal fun ApiClient.decodeItemEvent(event: EngineEvent): CoreEvent? {
    val r = event.record
    return when (event.type) {
        "chatItemReaction" -> ChatItemReaction(
            event.userId, kindOf(r["chatType"]!!.jsonPrimitive.content), r["chatId"]!!.jsonPrimitive.long,
            r["added"]!!.jsonPrimitive.boolean, decode(ReactionSerializer, r["reaction"]!!),
            ChatMessage(decode(ChatItemSerializer, r["chatItem"]!!.jsonObject)),
        )
        "chatItemsDeleted" -> ChatItemsDeleted(
            event.userId, kindOf(r["chatType"]!!.jsonPrimitive.content), r["chatId"]!!.jsonPrimitive.long,
            r["chatItemIds"]!!.jsonArray.map { it.jsonPrimitive.long },
        )
        else -> null
    }
}

/**
 * Deletes the items [itemIds] of chat [kind] [chatId] for the active profile (the other side keeps
 * its copies). Answers the ids deleted, null when it failed (one of them is not in the chat).
 */
internal fun ApiClient.apiDeleteChatItems(rhId: Long?, kind: ContactConnectionKind, chatId: Long, itemIds: List<Long>): List<Long>? =
    call("deleteChatItem") { ChatEngine.deleteItems(activeUserId(), kind.engineName, chatId, itemIds) }

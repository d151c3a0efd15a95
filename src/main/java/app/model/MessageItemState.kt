package app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// What a message's content view (app/chat/layout/MessageContent.kt) reads of an item besides its
// content: its delivery and removal state, where it was made, and its body.

/** Why an item shows no content of its own: it was removed or hidden (the record's meta "itemDeleted"), or its timer ran out. */
sealed class MessageFailure

/** The item was deleted by its sender. */
object Deleted : MessageFailure()

/** The item's time ran out (a disappearing item past its time). */
object Expired : MessageFailure()

/** The item was blocked, so it is hidden. */
object Hidden : MessageFailure()

/** A group's [member] removed the item (moderated). */
class RemovedByMember(@JvmField val member: GroupMember) : MessageFailure()

/** The delivery and removal state of an item, read from its record's "meta". */
class MessageState(private val meta: JsonObject) {
    private val status: String?
        get() = (meta["itemStatus"] as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull

    /** Why the item shows no content, null while it shows. */
    val failure: MessageFailure?
        get() {
            val deleted = meta["itemDeleted"] as? JsonObject
            if (deleted != null) return when (deleted["type"]?.jsonPrimitive?.contentOrNull) {
                "moderated" -> deleted["byGroupMember"]?.let { RemovedByMember(ApiClient.decode(GroupMemberSerializer, it)) } ?: Deleted
                "blocked", "blockedByAdmin" -> Hidden
                else -> Deleted
            }
            val deleteAt = (meta["itemTimed"] as? JsonObject)?.get("deleteAt")?.jsonPrimitive?.contentOrNull
            return if (deleteAt != null && java.time.Instant.parse(deleteAt) <= java.time.Instant.now()) Expired else null
        }

    /** True while a sent item has not left this device yet (status "sndNew"). */
    fun isSending(): Boolean = status == "sndNew"

    /** True once the item was read (by the user, or by the peer for a sent item). */
    val isSeen: Boolean get() = status == "rcvRead" || status == "sndRead"

    /** Where a forwarded item came from ("itemForwarded"), null for an item that was not forwarded. */
    val location: ForwardInfo? get() = (meta["itemForwarded"] as? JsonObject)?.let(::ForwardInfo)
}

/** Where an item was made: [isLocal] for a note kept on this device only (direction "localSnd"/"localRcv"). */
class MessageOrigin(private val direction: String) {
    fun isLocal(): Boolean = direction.startsWith("local")
}

/** An item's body: its text and its content. */
class ItemBody(private val text: String, private val content: MessageContent) {
    fun text(): String = text
    fun content(): MessageContent = content
}

/** The name of the label of a [LabeledContent]. */
class ContentLabel(private val name: String) {
    fun name(): String = name
}

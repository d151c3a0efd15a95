@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

// Records that the answers carry but whose fields nothing in the app reads one by one: each keeps
// the JSON object that the core sent, so it goes back to the core (or to a screen) unchanged.

/** Reads and writes a record as the JSON object it holds, under the record's serial name. */
class JsonRecordSerializer<T>(serialName: String, wrap: (JsonObject) -> T, unwrap: (T) -> JsonObject) :
  JsonHeldSerializer<T, JsonObject>(serialName, JsonObject.serializer(), wrap, unwrap)

/** What the user's servers have done, as the core's agent counts it. */
data class ServersSummary(val json: JsonObject)

object ServersSummarySerializer : KSerializer<ServersSummary> by JsonRecordSerializer(
  "com.ixvinia.common.model.ServersSummary", ::ServersSummary, ServersSummary::json,
)

/** The totals of the agent's subscriptions. */
data class SubsTotal(val json: JsonObject)

object SubsTotalSerializer : KSerializer<SubsTotal> by JsonRecordSerializer(
  "com.ixvinia.common.model.SubsTotal", ::SubsTotal, SubsTotal::json,
)

/** A file that the user receives. */
data class RcvFileTransfer(val json: JsonObject)

object RcvFileTransferSerializer : KSerializer<RcvFileTransfer> by JsonRecordSerializer(
  "com.ixvinia.common.model.RcvFileTransfer", ::RcvFileTransfer, RcvFileTransfer::json,
)

/** A file that the user sends. */
data class SndFileTransfer(val json: JsonObject)

object SndFileTransferSerializer : KSerializer<SndFileTransfer> by JsonRecordSerializer(
  "com.ixvinia.common.model.SndFileTransfer", ::SndFileTransfer, SndFileTransfer::json,
)

/** What the core knows of a file on its way. */
data class FileTransferMeta(val json: JsonObject)

object FileTransferMetaSerializer : KSerializer<FileTransferMeta> by JsonRecordSerializer(
  "com.ixvinia.common.model.FileTransferMeta", ::FileTransferMeta, FileTransferMeta::json,
)

/**
 * An item of a chat (a message, an event or a file). Its content records (CIMeta, CIFile ...) have
 * their serializers beside this file; the item itself keeps the JSON object that the core sent
 * (open: a message's info, ChatItemInfo, is its item as the core holds it now).
 */
open class ChatItem(val json: JsonObject) {
    /** The item's id (its meta's itemId). */
    val id: Long get() = json["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.long

    /** Two items are equal when they hold the same record. */
    override fun equals(other: Any?): Boolean = other is ChatItem && other.json == json
    override fun hashCode(): Int = json.hashCode()
    override fun toString(): String = "ChatItem(json=$json)"
}

typealias ChatItem2 = ChatItem

object ChatItemSerializer : KSerializer<ChatItem> by JsonRecordSerializer(
  "com.ixvinia.common.model.ChatItem", ::ChatItem, ChatItem::json,
)

object ChatItemSerializer2 : KSerializer<ChatItem> by ChatItemSerializer

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The quote that a reply carries (the quoted item's text, sender and time), as the core sent it. */
data class QuotedItem(val json: JsonObject)

object QuotedItemRecordSerializer : KSerializer<QuotedItem> by JsonRecordSerializer(
  "com.ixvinia.common.model.CIQuote", ::QuotedItem, QuotedItem::json,
)

/**
 * A chat's message as the composer's saved state writes it: the item's JSON record (ChatItem).
 * Its serial name is the record's, so a saved draft reads back the same item.
 */
object MessageItemSerializer : KSerializer<ChatMessage> {
  override val descriptor = ChatItemSerializer.descriptor

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ChatMessage) =
    encoder.encodeSerializableValue(ChatItemSerializer, value.record)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ChatMessage =
    ChatMessage(decoder.decodeSerializableValue(ChatItemSerializer))
}

/** [MessageItemSerializer], as the lists of chat items (a forward's items) name it. */
typealias ChatEntrySerializer = MessageItemSerializer

/** How many items a chat's selection holds at most (a bulk action on more is refused). */
object SelectionLimits {
  @JvmField val max: Int = 200
}

package app.model

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** The item's record (ChatItem), as the chat screens name it: its [id] is the item's id. */
val ChatMessage.entry: ChatItem get() = record

/** The id of the item (its meta's itemId). */
val ChatItem.id: Long get() = json["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.long

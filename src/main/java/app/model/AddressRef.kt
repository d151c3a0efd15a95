package app.model

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The content of a plain text message ([text]), under the name the wallet's chat senders call it by. */
fun AddressRef(text: String): ResultHolder = ResultHolder(buildJsonObject {
  put("type", JsonPrimitive("text"))
  put("text", JsonPrimitive(text))
})

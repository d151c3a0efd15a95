/*
 * Decodes a JSON string into a ChatRequest with the shared JsonConfig parser, and yields null when
 * the JSON value is null.
 */
package app.settings.ui2

import app.model.ChatRequest
import app.model.JsonConfig
import kotlinx.serialization.builtins.nullable

object NullableRecordDecoder : (String) -> ChatRequest? {
  override fun invoke(value: String): ChatRequest? =
    JsonConfig.json.decodeFromString(ChatRequest.Companion.serializer().nullable, value)
}

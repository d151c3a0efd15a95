/*
 * Function object that decodes a JSON string with the shared JsonConfig instance. Type 0 yields a
 * nullable SealedState and any other value yields a nullable ChatRegistry, so a JSON null decodes
 * to null.
 */
package app.chat.ui3

import app.model.ChatRegistry
import app.model.JsonConfig
import kotlinx.serialization.builtins.nullable

class JsonDecodeFunction(val type: Int) : (String) -> Any? {
  override fun invoke(argument: String): Any? {
    return when (type) {
      0 -> JsonConfig.json.decodeFromString(SealedState.Companion.serializer().nullable, argument)
      else -> JsonConfig.json.decodeFromString(ChatRegistry.serializer().nullable, argument)
    }
  }

  companion object {
    val SealedStateDecoder = JsonDecodeFunction(0)
    val NetConfigDecoder = JsonDecodeFunction(1)
  }
}

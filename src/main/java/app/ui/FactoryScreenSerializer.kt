package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * The serializer of the list elements that app.model.SerializerFactory names at kinds 24 and 25:
 * nothing in the app reads their fields, so each element is kept as the JSON value that the core
 * sent and goes back unchanged.
 */
object ScreenSerializer : KSerializer<JsonElement> by JsonElement.serializer()

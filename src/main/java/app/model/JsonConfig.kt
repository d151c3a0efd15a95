package app.model

import kotlinx.serialization.json.Json

/**
 * The JSON of the chat core's answers and records. The unions (CR and the error kinds) are tagged
 * by a "type" key whose value is the serial name of the case (chatStarted, activeUser, error,
 * errorDatabase, A_QUEUE ...); records keep unknown keys out of the way and leave absent optional
 * fields to their defaults.
 */
object JsonConfig {
  @JvmField
  val json: Json = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
    encodeDefaults = true
    coerceInputValues = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = false
  }
}

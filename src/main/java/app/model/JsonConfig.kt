package app.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The JSON of the chat core's answers and records. The unions (CR and the error kinds) are tagged
 * by a "type" key whose value is the serial name of the case (chatStarted, activeUser, error,
 * errorDatabase, A_QUEUE ...); records keep unknown keys out of the way and leave absent optional
 * fields to their defaults.
 */
object JsonConfig {
  /** [text] as indented JSON when it is JSON, else [text] as it is (a record's text before it is copied). */
  @JvmStatic
  fun normalize(text: String): String = runCatching {
    Json { prettyPrint = true }.let { it.encodeToString(kotlinx.serialization.json.JsonElement.serializer(), it.parseToJsonElement(text)) }
  }.getOrDefault(text)

  @JvmField
  val json: Json = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
    encodeDefaults = true
    coerceInputValues = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = false
    // ModalErrorType is written in Java, so the records that hold one (ErrorMigration) look its
    // cases up here by serial name.
    serializersModule = SerializersModule {
      polymorphic(app.ui.ModalErrorType::class) {
        subclass(app.ui.UpgradeMessage::class, app.ui.UpgradeSerializer)
        subclass(app.ui.DowngradeMessage::class, app.ui.DowngradeSerializer)
        subclass(app.ui.MigrationErrorMessage::class, app.ui.MigrationErrorSerializer)
      }
    }
  }
}

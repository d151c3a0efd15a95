@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// The values of the app-settings export (AppSettingsSerializer) that have no serializer of their
// own here. Where the app names no values of a setting, the setting keeps the JSON value that was
// exported, so an import gives back exactly what the export wrote.

/**
 * Reads and writes a record as the JSON it holds ([json] says which JSON: any value, or an object),
 * under the record's serial name.
 */
open class JsonHeldSerializer<T, J : JsonElement>(
  serialName: String,
  private val json: KSerializer<J>,
  private val wrap: (J) -> T,
  private val unwrap: (T) -> J,
) : KSerializer<T> {
  override val descriptor = kotlinx.serialization.descriptors.SerialDescriptor(serialName, json.descriptor)

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: T) =
    encoder.encodeSerializableValue(json, unwrap(value))

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): T = wrap(decoder.decodeSerializableValue(json))
}

/** Reads and writes a setting as the JSON value it holds, under the setting's serial name. */
class JsonValueSerializer<T>(serialName: String, wrap: (JsonElement) -> T, unwrap: (T) -> JsonElement) :
  JsonHeldSerializer<T, JsonElement>(serialName, JsonElement.serializer(), wrap, unwrap)

/** The network settings of the core. */
@Serializable(with = NetCfg.Serializer::class)
data class NetCfg(val json: JsonElement) {
  object Serializer : KSerializer<NetCfg> by JsonValueSerializer("com.ixvinia.common.model.NetCfg", ::NetCfg, NetCfg::json)

  /** The SOCKS proxy that these settings name (their key), or null when they use none. */
  val key: String? get() = ((json as? kotlinx.serialization.json.JsonObject)?.get("socksProxy") as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

  private fun text(name: String): String? =
    ((json as? kotlinx.serialization.json.JsonObject)?.get(name) as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

  /** The SOCKS proxy ("host:port") that the core goes through, null: none. */
  val socksProxy: String? get() = key

  /** How the core picks its servers' hosts (publicHost, onionViaSocks ...). */
  val hostMode: String? get() = text("hostMode")

  /** Whether [hostMode] is required. */
  val requiredHostMode: Boolean
    get() = ((json as? kotlinx.serialization.json.JsonObject)?.get("requiredHostMode") as? kotlinx.serialization.json.JsonPrimitive)?.content == "true"

  /** The entry picked in the settings list for these settings (its name is kept as "sessionMode"). */
  val sessionMode: ListItemModel? get() = text("sessionMode")?.let { ListItemModel(it) }

  /** These settings with the fields of [changes] put in (JsonNull for a null value). */
  private fun withFields(vararg changes: Pair<String, Any?>): NetCfg {
    val fields = (json as? kotlinx.serialization.json.JsonObject).orEmpty().toMutableMap()
    for ((name, value) in changes) fields[name] = when (value) {
      null -> kotlinx.serialization.json.JsonNull
      is Boolean -> kotlinx.serialization.json.JsonPrimitive(value)
      else -> kotlinx.serialization.json.JsonPrimitive(value.toString())
    }
    return NetCfg(kotlinx.serialization.json.JsonObject(fields))
  }

  /** These settings with the proxy, host mode and required flag of [status]. */
  fun withStatus(status: ChatStatus): NetCfg =
    withFields("socksProxy" to status.socksProxy, "hostMode" to status.hostMode, "requiredHostMode" to status.requiredHostMode)

  /**
   * These settings going through [proxy] ("user:password@host:port" when it names credentials; null:
   * no proxy); [hostMode], when given, replaces the host mode.
   */
  fun withProxy(proxy: NetworkProxy?, hostMode: String?): NetCfg {
    val credentials = if (proxy?.auth == ProxyAuth.USERNAME) "${proxy.username}:${proxy.password}@" else ""
    val address = proxy?.let { "$credentials${it.host}:${it.port}" }
    return if (hostMode == null) withFields("socksProxy" to address) else withFields("socksProxy" to address, "hostMode" to hostMode)
  }

  companion object {
    /**
     * A copy of [cfg] as Java callers make it (the data-class copy with defaults): bit k+1 of [mask]
     * set keeps the field of the k-th value, clear puts the value in. The values are socksProxy,
     * hostMode, requiredHostMode, sessionMode, then six settings that the app names no field for
     * (they keep the JSON's values).
     */
    @JvmStatic
    @JvmName("copy\$default")
    @Suppress("UNUSED_PARAMETER")
    fun copyWithDefaults(cfg: NetCfg, socksProxy: String?, hostMode: String?, requiredHostMode: Boolean, sessionMode: ListItemModel?,
        v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Long, v9: Int, mask: Int): NetCfg {
      val changes = ArrayList<Pair<String, Any?>>()
      if (mask and 2 == 0) changes += "socksProxy" to socksProxy
      if (mask and 4 == 0) changes += "hostMode" to hostMode
      if (mask and 8 == 0) changes += "requiredHostMode" to requiredHostMode
      if (mask and 16 == 0) changes += "sessionMode" to sessionMode?.name
      return cfg.withFields(*changes.toTypedArray())
    }

    /**
     * Applies a chat request's change: [target] takes [input]'s value for [request], [error] is cleared
     * and [progress] marks it done; [result] keeps the request.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyChanges(target: androidx.compose.runtime.MutableState<*>, request: ChatRequest, input: androidx.compose.runtime.MutableState<*>,
        error: androidx.compose.runtime.MutableState<*>, progress: androidx.compose.runtime.MutableState<*>, result: androidx.compose.runtime.MutableState<*>) {
      (target as androidx.compose.runtime.MutableState<Any?>).value = input.value
      (error as androidx.compose.runtime.MutableState<Any?>).value = null
      (progress as androidx.compose.runtime.MutableState<Any?>).value = false
      (result as androidx.compose.runtime.MutableState<Any?>).value = request
    }

    /** The settings with the SOCKS proxy on (the local one at port 9050), onion hosts through it. */
    @JvmField
    val enabledMode = NetCfg(kotlinx.serialization.json.buildJsonObject {
      put("socksProxy", kotlinx.serialization.json.JsonPrimitive("127.0.0.1:9050"))
      put("hostMode", kotlinx.serialization.json.JsonPrimitive("onionViaSocks"))
      put("requiredHostMode", kotlinx.serialization.json.JsonPrimitive(false))
    })

    /** The defaults that a form compares with: with a proxy key ([enabledMode]) and without ([disabledMode]). */
    @JvmField
    val KEYED_DEFAULT: NetCfg = NetCfg(kotlinx.serialization.json.buildJsonObject {
      put("socksProxy", kotlinx.serialization.json.JsonPrimitive("127.0.0.1:9050"))
      put("hostMode", kotlinx.serialization.json.JsonPrimitive("onionViaSocks"))
      put("requiredHostMode", kotlinx.serialization.json.JsonPrimitive(false))
    })
    @JvmField
    val DEFAULT: NetCfg = NetCfg(kotlinx.serialization.json.buildJsonObject {
      put("socksProxy", kotlinx.serialization.json.JsonNull)
      put("hostMode", kotlinx.serialization.json.JsonPrimitive("publicHost"))
      put("requiredHostMode", kotlinx.serialization.json.JsonPrimitive(false))
    })

    /** The settings without a SOCKS proxy, public hosts only. */
    @JvmField
    val disabledMode = NetCfg(kotlinx.serialization.json.buildJsonObject {
      put("socksProxy", kotlinx.serialization.json.JsonNull)
      put("hostMode", kotlinx.serialization.json.JsonPrimitive("publicHost"))
      put("requiredHostMode", kotlinx.serialization.json.JsonPrimitive(false))
    })
  }
}

/** NetCfg's serializer, under the name that the migration's records give it. */
typealias NetConfigSerializer = NetCfg.Serializer

/** Whether links in the chat list open directly. */
@Serializable(with = ChatListOpenLinks.Serializer::class)
data class ChatListOpenLinks(val json: JsonElement) {
  object Serializer : KSerializer<ChatListOpenLinks> by JsonValueSerializer(
    "com.ixvinia.common.model.ChatListOpenLinks", ::ChatListOpenLinks, ChatListOpenLinks::json,
  )
}

/**
 * How notifications are delivered. The app names only OFF; an exported mode that this build does
 * not know reads back as no setting (null).
 */
@Serializable
enum class NotificationMode {
  @SerialName("OFF") OFF,
}

/** What a notification shows of a message. */
@Serializable(with = NotificationPreviewMode.Serializer::class)
data class NotificationPreviewMode(val json: JsonElement) {
  object Serializer : KSerializer<NotificationPreviewMode> by JsonValueSerializer(
    "com.ixvinia.common.model.NotificationPreviewMode", ::NotificationPreviewMode, NotificationPreviewMode::json,
  )
}

/** Whether calls show on the lock screen (Android). */
@Serializable(with = AndroidCallOnLockScreen.Serializer::class)
data class AndroidCallOnLockScreen(val json: JsonElement) {
  object Serializer : KSerializer<AndroidCallOnLockScreen> by JsonValueSerializer(
    "com.ixvinia.common.model.AndroidCallOnLockScreen", ::AndroidCallOnLockScreen, AndroidCallOnLockScreen::json,
  )
}

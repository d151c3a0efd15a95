package Z4

import app.model.ApiClient
import app.model.CoreError
import app.model.NetCfg
import app.model.SharedPreference
import chatcore.ChatEngine
import chatcore.EngineException
import chatcore.setNetworkConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

// The names under which the network settings screens (proxy, server locations) reach the core
// facade and the core's records: each points at the one class written under its fullest name in
// app.model. What app.model lacks under these names is written here.

/** The core facade (its companion) and the app's settings record. */
typealias AppSettings = app.model.AppSettings

/** The SOCKS proxy of the network settings. */
typealias NetworkProxy = app.model.NetworkProxy

/** The network settings of the core (app.model.NetCfg). */
typealias ChatRegistry = app.model.ChatRegistry

/** The stored preference of the SOCKS proxy that the proxy screen saved. */
typealias AppStateHolder = SharedPreference<NetworkProxy>

/** Stores [value] as the preference's new value. */
fun <T> SharedPreference<T>.onUpdate(value: T) = set(value)

/**
 * What the network settings say about how the core reaches its servers: the SOCKS proxy it goes
 * through ("host:port", null: none), the host mode and whether that mode is required (app.model.ChatStatus).
 */
typealias ChatStatus = app.model.ChatStatus

/** The status that these network settings give. */
fun NetCfg.status(): ChatStatus {
    val fields = json as? JsonObject
    fun text(key: String) = (fields?.get(key) as? JsonPrimitive)?.contentOrNull
    return ChatStatus(text("socksProxy"), text("hostMode"), (fields?.get("requiredHostMode") as? JsonPrimitive)?.booleanOrNull ?: false)
}

/**
 * Hands the network settings [cfg] to the core; true when the core took them, and they are then
 * the app's settings too. A refusal is kept in ApiClient.lastError.
 */
suspend fun ApiClient.trySetRegistry(cfg: NetCfg): Boolean = applyNetworkConfig(cfg)

/** Puts back the network settings [cfg] (the ones in force before a refused change) in the core and the app. */
suspend fun ApiClient.saveRegistry(cfg: NetCfg) {
    applyNetworkConfig(cfg)
}

private fun ApiClient.applyNetworkConfig(cfg: NetCfg): Boolean = call("setNetworkConfig") {
    val fields = cfg.json as? JsonObject ?: throw EngineException("network settings are not a record", "invalidNetworkConfig")
    ChatEngine.setNetworkConfig(fields)
    AppSettings.instance.networkConfig = cfg
    true
} ?: false

/** The jurisdiction a server stands in; the location list shows a flag for each. */
enum class ServerRegion { CH, IS, PA, MY, ZA }

/** One server of the location list: its name, where it stands, and whether it may be used. */
data class ServerEntry(val name: String, val region: ServerRegion, val enabled: Boolean)

/** The network status that the proxy screen opened with (its options section's settings). */
typealias ProxySettings = ChatStatus

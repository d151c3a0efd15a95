// Stands in for the native chat engine (see ChatEngine.kt): its network settings. The real engine
// applies them to its relay connections; this stand-in keeps them and checks them as the engine does
// before it takes them: a SOCKS proxy ("socksProxy") must be [host]:port with a port in 1..65535.
// Settings that fail the check are refused (EngineException "invalidNetworkConfig") and the engine
// keeps the settings it had.
package chatcore

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private var networkConfig: JsonObject = JsonObject(emptyMap())

/** The network settings the engine runs with (empty until some are set). */
fun ChatEngine.networkConfig(): JsonObject = synchronized(lock) { networkConfig }

/** Checks and takes the network settings [cfg]; answers them as the engine now holds them. */
fun ChatEngine.setNetworkConfig(cfg: JsonObject): JsonObject = synchronized(lock) {
    when (val socks = cfg["socksProxy"]) {
        null, JsonNull -> {}
        is JsonPrimitive -> checkSocksProxy(socks.content)
        else -> throw EngineException("socksProxy is not a string", "invalidNetworkConfig")
    }
    networkConfig = cfg
    cfg
}

private fun checkSocksProxy(proxy: String) {
    val colon = proxy.lastIndexOf(':')
    val port = if (colon < 0) null else proxy.substring(colon + 1).toIntOrNull()
    if (port == null || port !in 1..65535 || proxy.substring(0, colon).any { it.isWhitespace() }) {
        throw EngineException("invalid SOCKS proxy: $proxy", "invalidNetworkConfig")
    }
}

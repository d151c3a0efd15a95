package V7

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.util.AttributeKey

// ktor-client HttpClientEngineCapabilityKt.
object h_2 {
    /** ENGINE_CAPABILITIES_KEY (internal in Kotlin, public on the JVM). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>> =
        Class.forName("io.ktor.client.engine.HttpClientEngineCapabilityKt")
            .getMethod("getENGINE_CAPABILITIES_KEY").invoke(null) as AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>>
}

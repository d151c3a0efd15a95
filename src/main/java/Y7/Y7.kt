package Y7

import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeoutCapability

// ktor-client plugins.
typealias z_2<TConfig, TPlugin> = HttpClientPlugin<TConfig, TPlugin>

// HttpTimeout; a is its engine capability key (HttpTimeoutCapability in ktor 3).
object S_2 {
    @JvmField
    val a: HttpTimeoutCapability = HttpTimeoutCapability
}

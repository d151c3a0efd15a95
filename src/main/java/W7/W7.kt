/*
 * Short aliases for ktor's OkHttp engine types, plus two extension properties on OkHttpConfig: one
 * reads and writes the config's OkHttpClient.Builder block by reflection, the other passes
 * straight through to clientCacheSize.
 */
package W7

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.http.Headers
import okhttp3.OkHttpClient

// ktor-client engine (OkHttp) and ktor-http.
typealias a_2 = HttpClientEngineFactory<*>
typealias b_2 = OkHttpConfig
typealias f_2 = OkHttpEngine
typealias j_2 = Headers

/** OkHttpConfig.config, the OkHttpClient.Builder block (internal in ktor: set by reflection). */
@Suppress("UNCHECKED_CAST")
var OkHttpConfig.a: (OkHttpClient.Builder) -> Unit
    get() = OkHttpConfig::class.java.getMethod("getConfig\$ktor_client_okhttp").invoke(this) as (OkHttpClient.Builder) -> Unit
    set(value) {
        // The lookup names Function1 because the JVM signature erases the lambda's type to it.
        OkHttpConfig::class.java.getMethod("setConfig\$ktor_client_okhttp", Function1::class.java).invoke(this, value)
    }

var OkHttpConfig.b: Int
    get() = clientCacheSize
    set(value) {
        clientCacheSize = value
    }

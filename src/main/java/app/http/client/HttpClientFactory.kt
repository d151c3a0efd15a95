/*
 * Builds clients from an engine factory that the object's initializer takes from a one-entry list
 * holding the OkHttp engine container. createClient runs the caller's block on a new
 * HttpClientConfig, applies its engine callback to a new engine configuration, builds the engine
 * and client from them, and registers a callback on the client's job.
 */
package app.http.client

import T8.j_2
import X8.g0_2
import X8.y_2
import app.settings.ui.ScreenLambdaFactory
import app.util.IndexedCallback
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.util.Arrays
import java.util.ServiceConfigurationError
import W7.*
import C8.u
import X8.T
import X8.p

object HttpClientFactory {
  @JvmField
  val engineFactory: W7.a_2

  init {
    val iterator: Iterator<EngineContainer> = try {
      Arrays.asList<EngineContainer>(OkHttpEngineContainer()).iterator()
    } catch (e: Throwable) {
      throw ServiceConfigurationError(e.message, e)
    }
    // If no container is produced, initialization throws IllegalStateException, so the object
    // cannot be used at all.
    val container = j_2.f0(j_2.d0(iterator)) as EngineContainer?
    engineFactory = container?.factory
      ?: throw IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
  }

  @JvmStatic
  fun createClient(block: HttpClientConfig.() -> Unit): HttpClient {
    val config = HttpClientConfig()
    config.block()
    val engineBlock = config.config
    val engineConfig = W7.b_2()
    engineConfig.a = ScreenLambdaFactory(14)
    engineConfig.b = 10
    // The defaults are set before the caller's engine callback runs, so that callback can override
    // them.
    engineBlock.invoke(engineConfig)
    val engine = W7.f_2(engineConfig)
    val client = HttpClient(engine, config)
    val job = client.coroutineContext.u(y_2.T)!!
    (job as g0_2).p(IndexedCallback(engine, 3))
    return client
  }
}

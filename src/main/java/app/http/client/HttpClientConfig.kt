/*
 * Collects settings before a client is built: plugin installers and configure blocks keyed by
 * plugin key, an engine configuration callback, and two flags.
 */
package app.http.client

import Y7.z_2
import app.settings.ui.ScreenLambdaFactory
import app.util.IndexedCallback

class HttpClientConfig {
  val pluginInstallers = LinkedHashMap<Any, Any>()

  val pluginConfigs = LinkedHashMap<Any, Any>()

  val interceptors = LinkedHashMap<Any, Any>()

  val config = ScreenLambdaFactory(5)

  var followRedirects: Boolean = true

  var expectSuccess: Boolean = true

  fun <TBuilder : Any, TPlugin : Any> install(
    plugin: z_2<TBuilder, TPlugin>,
    configure: TBuilder.() -> Unit
  ) {
    val previous = pluginConfigs[plugin.key]
    // Wraps any earlier block for this key, so repeated installs of one plugin run every configure
    // block, oldest first.
    pluginConfigs[plugin.key] = SelectionHandler(0, previous, configure)

    if (pluginInstallers.containsKey(plugin.key)) return
    pluginInstallers[plugin.key] = IndexedCallback(plugin, 2)
  }
}

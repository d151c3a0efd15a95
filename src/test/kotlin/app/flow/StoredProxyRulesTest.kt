package app.flow

import app.model.ApiClient
import app.model.ColorParser
import app.model.NetworkProxy
import app.model.ProxyAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The stored SOCKS proxy: what the proxy screen's save (StateHandler kind 1) writes, ConfigLoaderLambda kind 1
 * reads back; an older "host:port" value, and a broken or missing one, which fall back to the local defaults.
 */
class StoredProxyRulesTest {
    private val prefs = ApiClient.getPrefs() as ColorParser

    @After
    fun forget() = prefs.networkProxy.set(null)

    @Test
    fun aSavedProxyIsReadBackAndOlderOrBrokenValuesFallBackToTheDefaults() {
        val load = ConfigLoaderLambda(prefs, 1)
        val saved = NetworkProxy("ada", "secret", ProxyAuth.USERNAME, "10.0.0.2", 1080)
        StateHandler(prefs, 1).invoke(saved)
        assertEquals(saved, load.invoke())

        prefs.networkProxy.set("proxy.local:9150")
        assertEquals(NetworkProxy(host = "proxy.local", port = 9150), load.invoke())
        prefs.networkProxy.set(" :none")
        assertEquals(NetworkProxy(host = "localhost", port = 9050), load.invoke())
        prefs.networkProxy.set(null)
        assertEquals(NetworkProxy(), load.invoke())
    }
}

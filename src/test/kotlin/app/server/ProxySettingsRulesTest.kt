/*
 * Runs ProxyTestTask against a freshly started ApiClient for both outcomes. When the engine takes
 * the new proxy, the result and tested states match, onSuccess runs once, and AppSettings holds
 * the new config. When it refuses port 0, the task puts back the old config, the old saved proxy
 * and the old status, leaves onSuccess uncalled, and queues one dialog. The host, port and
 * credential validators are also checked on sample inputs. Dialogs are cleared after each test so
 * an alert is never counted twice.
 */
package app.server

import Z4.ChatStatus
import Z4.status
import Z4.trySetRegistry
import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.AppSettings
import app.model.NetCfg
import app.model.NetworkProxy
import app.model.SharedPreference
import app.ui.DialogController
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.SimplexApp
import chatcore.networkConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The proxy screen's rules: its field checks and ProxyTestTask's apply-or-roll-back over the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class ProxySettingsRulesTest {
    @Before
    fun freshEngine() {
        AppDriver.freshInstall()
        runBlocking { assertTrue(ApiClient.start()) }
    }

    @After
    fun closeDialogs() {
        DialogController.shared.clear()
        AppDriver.freshInstall()
    }

    /**
     * Only the proxy varies between configs; hostMode is fixed at "onion".
     */
    private fun cfg(proxy: String) = NetCfg(buildJsonObject { put("socksProxy", proxy); put("hostMode", "onion") })

    private fun task(new: NetCfg, old: NetCfg, store: SharedPreference<NetworkProxy>, oldProxy: NetworkProxy, tested: androidx.compose.runtime.MutableState<ChatStatus>, result: androidx.compose.runtime.MutableState<ChatStatus>, onSuccess: () -> Unit) =
        ProxyTestTask(new, tested, result, true, onSuccess, old, store, oldProxy, old.status())

    @Test
    fun aProxyTheCoreTakesIsPublishedAndOneItRefusesIsRolledBack() = runBlocking {
        val old = cfg("127.0.0.1:9050")
        // The old config is registered first, so a rollback has a known state to return to.
        assertTrue(AppSettings.client.trySetRegistry(old))
        val oldProxy = NetworkProxy(host = "127.0.0.1", port = 9050)
        var stored = NetworkProxy(host = "10.0.0.1", port = 0)
        val store = SharedPreference({ stored }, { stored = it })
        val tested = mutableStateOf(ChatStatus(null, null, false))
        val result = mutableStateOf(ChatStatus(null, null, false))
        var refreshed = 0

        // Invoked in the runBlocking scope, so the task has finished before the checks run.
        task(cfg("localhost:1080"), old, store, oldProxy, tested, result) { refreshed++ }.invoke(this)
        assertEquals("localhost:1080", result.value.socksProxy)
        assertEquals(tested.value, result.value)
        assertEquals(1, refreshed)
        assertEquals("localhost:1080", AppSettings.instance.networkConfig!!.status().socksProxy)

        // Port 0 is refused by the core: the settings before, the saved proxy and the status before come back, and an alert tells.
        task(cfg("localhost:0"), old, store, oldProxy, tested, result) { refreshed++ }.invoke(this)
        assertEquals("127.0.0.1:9050", result.value.socksProxy)
        assertEquals("localhost:1080", tested.value.socksProxy)
        // Still 1: a refused proxy never calls onSuccess.
        assertEquals(1, refreshed)
        assertEquals(oldProxy, stored)
        // The engine answers a JSON string, so its quotes are trimmed before comparing.
        assertEquals("127.0.0.1:9050", ChatEngine.networkConfig()["socksProxy"].toString().trim('"'))
        assertEquals(old, AppSettings.instance.networkConfig)
        assertEquals(1, DialogController.shared.contents.value.size)
    }

    @Test
    fun hostPortAndCredentialFields() {
        assertTrue(HostValidator.INSTANCE("proxy.local"))
        assertFalse(HostValidator.INSTANCE("user@proxy.local"))
        assertTrue(PortValidator.INSTANCE("1080"))
        // 65536 is one past the largest TCP port, 65535.
        assertFalse(PortValidator.INSTANCE("65536"))
        assertFalse(PortValidator.INSTANCE("port"))
        assertTrue(CredentialValidator.INSTANCE("alice"))
        // A colon in a user name is refused.
        assertFalse(CredentialValidator.INSTANCE("alice:secret"))
    }
}

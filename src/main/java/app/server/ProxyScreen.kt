package app.server

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import Z4.status
import app.flow.ConfigLoaderLambda
import app.flow.StateHandler
import app.chat.ui.DerivedStateSelector
import app.model.ApiClient
import app.model.AppSettings
import app.model.ColorParser
import app.model.NetCfg
import app.model.NetworkProxy
import app.model.ProxyAuth
import app.model.SharedPreference
import app.ui.AppDispatchers
import composables.drawWith
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import settings.SettingsTexts
import shell.ModalHost
import text.localized

/** Opens the SOCKS proxy screen (ProxyScreenContent, in its scrolled column) over the app (the settings hub's CONNECTION row). */
fun openProxySettings() {
    ModalHost.primary.show(false, null, ProxyModal())
}

/** The proxy screen as a modal's content (data, close, composer, changed): Close, then the screen. */
private class ProxyModal : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Column {
            TextButton(close as () -> Unit) { Text(localized(SettingsTexts.close)) }
            ProxyScreen()
        }
    }
}

/**
 * The proxy screen's states: the saved proxy (ConfigLoaderLambda kind 1) split into its fields (DerivedStateSelector's
 * kinds 11-15); the save row stores the proxy (StateHandler kind 1) and hands it to the core (ProxyTestTask, which
 * puts the settings before back when the core refuses them).
 */
@Composable
private fun ProxyScreen() {
    val prefs = ApiClient.getPrefs() as ColorParser
    val saved = remember { mutableStateOf(ConfigLoaderLambda(prefs, 1).invoke() as NetworkProxy) }
    val user = remember { field<TextFieldValue>(saved, 11) }
    val password = remember { field<TextFieldValue>(saved, 12) }
    val host = remember { field<TextFieldValue>(saved, 13) }
    val port = remember { field<TextFieldValue>(saved, 14) }
    val isolate = remember { field<Boolean>(saved, 15) }
    val status = remember { mutableStateOf(AppSettings.instance.networkConfig?.status() ?: NetCfg.disabledMode.status()) }
    val enabled = remember { mutableStateOf(status.value.socksProxy != null) }
    val edited = remember {
        derivedStateOf {
            val auth = if (isolate.value) ProxyAuth.ISOLATE else ProxyAuth.USERNAME
            NetworkProxy(user.value.text, password.value.text, auth, host.value.text.trim(), port.value.text.toIntOrNull() ?: 0)
        }
    }
    val valid = host.value.text.isNotBlank() && ComposeWidgets.validPort(port.value.text) &&
        (isolate.value || ComposeWidgets.validCredential(user.value.text) && ComposeWidgets.validCredential(password.value.text))
    val unchanged = edited.value == saved.value && enabled.value == (status.value.socksProxy != null)
    val save = { _: Boolean -> saveProxy(prefs, edited.value, enabled.value, saved, status) }
    ProxyScreenContent(
        enabled, enabled.value, isolate, host, port, save, user, password, edited, status.value,
        edited.value == NetworkProxy() && enabled.value, true, !valid || unchanged, 1,
    ).invoke(Unit, currentComposer, 0)
}

/** The field of [saved] that DerivedStateSelector's [kind] splits off, as a state of its own. */
@Suppress("UNCHECKED_CAST")
private fun <T> field(saved: MutableState<NetworkProxy>, kind: Int) = DerivedStateSelector(saved, kind).invoke() as MutableState<T>

/** Stores [proxy] and hands it to the core ([enabled]: as its SOCKS proxy, else none); [saved] and [status] follow. */
private fun saveProxy(prefs: ColorParser, proxy: NetworkProxy, enabled: Boolean, saved: MutableState<NetworkProxy>, status: MutableState<Z4.ChatStatus>) {
    val old = AppSettings.instance.networkConfig ?: NetCfg.disabledMode
    val oldProxy = saved.value
    StateHandler(prefs, 1).invoke(proxy)
    saved.value = proxy
    val credentials = if (proxy.auth == ProxyAuth.USERNAME) "${proxy.username}:${proxy.password}@" else ""
    val fields = (old.json as? JsonObject).orEmpty().toMutableMap()
    fields["socksProxy"] = if (enabled) JsonPrimitive("$credentials${proxy.host}:${proxy.port}") else JsonNull
    fields["hostMode"] = JsonPrimitive(if (enabled) "onionViaSocks" else "publicHost")
    val store = SharedPreference({ ConfigLoaderLambda(prefs, 1).invoke() as NetworkProxy }, { p: NetworkProxy -> StateHandler(prefs, 1).invoke(p); saved.value = p })
    val tested = mutableStateOf(old.status())
    AppDispatchers.runInBackground(ProxyTestTask(NetCfg(JsonObject(fields)), tested, status, false, {}, old, store, oldProxy, old.status()))
}

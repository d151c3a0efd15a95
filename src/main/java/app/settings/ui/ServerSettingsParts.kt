package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.AppPreferences
import app.model.SettingsRepository

// The members that the servers settings bodies (SettingsScreenLambda.kt) read from the app's objects.

private val selectedServer = mutableStateOf<Any?>(null)

/** The server selected in the servers settings, or null. */
val ApiClient.currentServer: MutableState<Any?> get() = selectedServer

/** The id of the selected server (its number), or null. */
fun ApiClient.currentServerId(): Long? = (selectedServer.value as? model.ServerItem)?.number?.toLong()

/** The selected server's id, read in a composition. */
fun ApiClient.selectedServerId(@Suppress("UNUSED_PARAMETER") composer: Composer): Long? = ApiClient.currentServerId()

/** The servers' details source. */
object ServerApi {
    /** The details of the server [id]: the selected server while it is the one asked for. */
    fun fetchServerDetails(id: Long?): Any? = selectedServer.value.takeIf { ApiClient.currentServerId() == id }
}

/** The servers' details source, as the settings reach it. */
val ApiClient.api: ServerApi get() = ServerApi

/** The network preferences: whether the app stays offline. */
class NetworkPreferences internal constructor() {
    val offlineMode: State<Boolean> get() = SettingsRepository.boolPref("networkOfflineMode", false).state
}

private val networkPreferences = NetworkPreferences()

/** The preferences' network part. */
val AppPreferences.network: NetworkPreferences get() = networkPreferences

/** Draws the composable lambda [this] with two arguments (its invoke(p1, p2, composer, changed)). */
fun ComposableLambda.d(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

/** The pager's current page (PagerState.currentPage). */
fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage

/** The server options: a radio row for each option in [options]; a pick is set in [selection] and handed to [onChange]. */
@Suppress("UNCHECKED_CAST")
fun ServerOptions(options: MutableState<Any?>, selection: MutableState<Any?>, onChange: (Any?) -> Any?, composer: Composer) =
    composables.drawWith(composer) {
        for (option in (options.value as? List<Any?>).orEmpty()) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.RadioButton(selection.value == option, { selection.value = option; onChange(option) })
                androidx.compose.material3.Text(option.toString())
            }
        }
    }

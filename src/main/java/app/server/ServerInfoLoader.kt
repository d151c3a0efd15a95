package app.server

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the selected server's details into [details] (app.settings.ui.SettingsScreenLambda.refreshServerInfo),
 * then clears [loading], which its caller set (app.callbacks.ModeActionRunner's mode 2); [settings] is the caller's.
 */
class ServerInfoLoader(
    private val details: MutableState<*>,
    private val settings: AppSettings,
    private val loading: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.settings.ui.SettingsScreenLambda.refreshServerInfo(details as MutableState<Any?>)
        } finally {
            (loading as MutableState<Any?>).value = false
        }
    }
}

package app.server

import Z4.trySetRegistry
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatRegistry

/** Hands the chosen network settings to the core; true when the core took them (a refusal is kept in ApiClient.lastError). */
suspend fun ApiClient.trySelect(cfg: ChatRegistry): Boolean = trySetRegistry(cfg)

/** Keeps the chosen network settings as the app's own, the ones its settings screens read back. */
fun ApiClient.persistSelection(cfg: ChatRegistry) {
    AppSettings.instance.networkConfig = cfg
}

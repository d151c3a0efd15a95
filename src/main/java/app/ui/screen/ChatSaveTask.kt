package app.ui.screen

import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a profile under [name] and makes it the active one, then runs [onDone]; when the core
 * refuses the profile (its error stays in ApiClient.lastError) onDone does not run.
 */
class ChatSaveTask(
    private val chatModel: AppSettings,
    private val name: String,
    private val onDone: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.apiClient.apiCreateActiveUser(name.trim()) ?: return
        onDone()
    }
}

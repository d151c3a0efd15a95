package app.ui.sections

import app.model.ApiClient
import app.model.AppSettings
import app.model.SettingsRepository
import app.model.User2
import app.model.apiDeleteUser
import kotlinx.coroutines.CoroutineScope

// The profile's actions that NavigateAction launches: delete the profile, reset its settings.

/** Deletes the profile [user] through the core; a refusal (the active profile) is kept as the core's last error. */
class DeleteSettingsTask(
    @Suppress("unused") private val repository: AppSettings,
    private val user: User2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.apiDeleteUser(user.userId)
    }
}

/** Resets the chat preferences that the settings saved for the profile [user] (SaveSettingsTask) to the defaults. */
class ResetSettingsTask(
    @Suppress("unused") private val repository: AppSettings,
    private val user: User2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SettingsRepository.putString(SaveSettingsTask.preferencesKey(user), null)
    }
}

/** Saves the name in [nameState] (trimmed) as the display name of the profile [user] through the core (ConfirmAction launches it). */
class SaveNameTask(
    @Suppress("unused") private val repository: AppSettings,
    private val user: User2,
    private val nameState: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.apiUpdateProfile(user.userId, (nameState.value as String).trim(), user.fullName)
    }
}

package app.ui.sections

import app.model.AppSettings
import app.model.SettingsRepository
import app.model.User2
import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The answer of ReminderToggle's dialogs (FlagAction, ToggleAction): kind 0 saves the profile's
 * reminder setting, others its sync setting; [applyToAll] says whether the chats that differ
 * follow.
 */
class ToggleCallback(
    private val settings: AppSettings,
    private val user: User2,
    private val kind: Int,
) : (Boolean, Boolean) -> Unit {
    override fun invoke(enabled: Boolean, applyToAll: Boolean) {
        if (kind == 0) AppDispatchers.launch(SettingsSyncTask(enabled, applyToAll, settings, user, null))
        else AppDispatchers.launch(ApplyStateCoroutine(enabled, applyToAll, settings, user, null))
    }
}

/** Saves [user]'s reminder setting ([enabled]; [applyToAll]: for every chat too). */
class SettingsSyncTask(
    private val enabled: Boolean, private val applyToAll: Boolean,
    @Suppress("unused") private val settings: AppSettings, private val user: User2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveToggle("reminders", user, enabled, applyToAll)
}

/** Saves [user]'s sync setting ([enabled]; [applyToAll]: for every chat too). */
class ApplyStateCoroutine(
    private val enabled: Boolean, private val applyToAll: Boolean,
    @Suppress("unused") private val settings: AppSettings, private val user: User2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveToggle("sync", user, enabled, applyToAll)
}

private fun saveToggle(name: String, user: User2, enabled: Boolean, applyToAll: Boolean) {
    SettingsRepository.putString("$name.${user.userId}", enabled.toString())
    SettingsRepository.putString("$name.${user.userId}.all", applyToAll.toString())
}

/** Saves [user]'s reminder setting ([enabled]) at once, with no question about the chats (ReminderToggle kind 0). */
class ReminderTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val settings: AppSettings, private val user: User2, private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveToggle("reminders", user, enabled, false)
}

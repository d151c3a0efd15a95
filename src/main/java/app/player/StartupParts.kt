package app.player

import app.model.AppPreferences
import app.model.AppSettings
import app.model.Album
import app.model.ApiClient
import app.model.ChatInfo
import app.model.SettingsRepository
import app.model.SharedPreference

/** One of the start's two stored checks (StartupCheck): [value] reads it. Both are off until set. */
class StartupFlag(private val pref: SharedPreference<Boolean>) {
    fun value(): Boolean = pref.get()
}

/** The start's first check: the last run left a linked session open. */
val AppPreferences.firstCheck: StartupFlag get() = StartupFlag(SettingsRepository.boolPref("startupSessionOpen", false))

/** The start's second check: that session is to be dropped at the next start. */
val AppPreferences.secondCheck: StartupFlag get() = StartupFlag(SettingsRepository.boolPref("startupSessionDrop", false))

/** What StartupCheck runs when both checks hold and a session is there: drops the session. */
object DeleteLambda : () -> Unit {
    override fun invoke() {
        AppSettings.sessionState.value = null
    }
}

/** Runs [block] on the core's API (ResolvePreviewCoroutine switches the profile through it). */
suspend fun ApiClient.runTask(block: suspend () -> Unit) = block()

/** The chat of the current profile whose key (AccountRepository.chatKey) or id is [path], if the chats hold it. */
fun AppSettings.Companion.find(path: String): Album? =
    app.model.AccountRepository.chats.value.filterIsInstance<Album>().firstOrNull { app.model.AccountRepository.chatKey(it) == path || "${it.chatInfo.id}" == path }

/** The chat's info, as ResolvePreviewCoroutine reads a found chat. */
val Album.item: ChatInfo get() = chatInfo

/** Whether the chat that ResolvePreviewCoroutine resolved is in place (it sets this once it looked). */
val AppSettings.Companion.uploadComplete: androidx.compose.runtime.MutableState<Boolean> get() = resolved

private val resolved = androidx.compose.runtime.mutableStateOf(false)

/** The profile that the linked session runs as: the active profile of this device's core. */
val app.model.SessionInfo.id: Long? get() = AppSettings.currentUser.value?.userId

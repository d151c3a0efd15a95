package app.settings.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import app.model.AppSettings
import app.model.ChatRequest
import app.model.GroupInfo
import app.model.InviteEntry
import app.model.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import state.AppCore

// What the settings' jobs (LoadingJob, ReleaseJob, LoadAccountCoroutine, ValidateInputCoroutine)
// call and no other file holds.

/** The settings store, as the jobs reach it to show that they are busy. */
fun SettingsRepository.Companion.getInstance(): SettingsBusy = SettingsBusy

/** Whether a settings job is working now (the screens show a progress indicator while it is). */
object SettingsBusy {
    val busyIndicator: MutableState<Boolean> = mutableStateOf(false)

    /** The layout settings of the lists. */
    val layout: ListLayout = ListLayout
}

/** The layout settings of the settings' lists: whether the profile list keeps extra space above its title. */
object ListLayout {
    val extraTopSpacing: MutableState<Boolean> = mutableStateOf(false)
}

/** Sets the state's value, as the jobs write it. */
fun <T> MutableState<T>.update(value: T) {
    this.value = value
}

/** The store of pending connections, reached through the settings facade. */
val AppSettings.Companion.requestStore: RequestStore get() = RequestStore

/**
 * The pending connection [id] of remote host [rhId] as the chats hold it now; null when it is not
 * listed (nothing changed). [refresh] first reloads the chats from the core.
 */
suspend fun AccountRepository.fetchRequest(id: String, rhId: Long?, refresh: Boolean): ChatRequest? {
    if (refresh) refreshState(rhId)
    return chats.value.map { it.chatInfo }.filterIsInstance<InviteEntry>().firstOrNull { it.request.id == id }?.request
}

/** Opens the chat of the pending connection [request]. */
fun applyRequest(request: ChatRequest) {
    AppCore.currentChatId.value = request.id
}

/** Loads the members of the group [groupInfo] of remote host [rhId] from the core. */
suspend fun AccountRepository.loadAccount(rhId: Long?, groupInfo: GroupInfo): Boolean = refreshState(rhId, groupInfo)

/** Loads the group's members again once, after the chats (a member that joined meanwhile shows). */
suspend fun RetryScheduler.waitAndRetry(rhId: Long?, groupId: Long): Boolean {
    AccountRepository.refreshState(rhId)
    return AccountRepository.updateMembers(rhId, groupId)
}

/** A text that a dialog may submit: not blank. */
fun isValidInput(input: String): Boolean = input.isNotBlank()

/**
 * Submits [input] of a dialog: true when it is no longer than [maxLength] (no limit when null);
 * otherwise [errorMsg] runs and the answer is false.
 */
class SubmitInputTask(
    private val maxLength: Long?,
    private val input: String,
    private val errorMsg: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (maxLength == null || input.length <= maxLength) return true
        errorMsg?.invoke()
        return false
    }
}

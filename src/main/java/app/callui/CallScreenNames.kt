package app.callui

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.model.ApiClient
import app.model.AppSettings

/** The core facade itself, as the call's screen calls its instance. */
operator fun ApiClient.invoke(): ApiClient = this

/** The calls that contacts offer and that are not answered yet. */
val ApiClient.calls: CallList get() = CallList

/** The offered calls' [state]: each by the contact's id. */
object CallList {
    val state: State<Map<Long, app.call.messages.Call>> = derivedStateOf { AppSettings.activeCalls.toMap() }
}

/** The repository's items: the names of the preferences that it holds, read again on [RepositoryItems.refresh]. */
val app.model.SettingsRepository.items: List<Any?> get() = RepositoryItems.names.value

/** The repository's status: none (no sync of the preferences runs). */
val app.model.SettingsRepository.status: Any? get() = null

/** The names of the preferences that the repository holds. */
object RepositoryItems {
    val names = androidx.compose.runtime.mutableStateOf<List<Any?>>(emptyList())

    /** Reads the names again. */
    fun refresh() {
        names.value = app.model.SettingsRepository.storeFile?.takeIf { it.isFile }?.let { f ->
            java.util.Properties().apply { f.inputStream().use { load(it) } }.stringPropertyNames().sorted()
        } ?: emptyList()
    }
}

/** Whether [this] entry's action shows as active: while it is the chat that is open. */
fun app.model.ChatEntry.isEnabled(composer: androidx.compose.runtime.Composer): Boolean =
    state.AppCore.currentChatId.value == app.model.AccountRepository.chatKey(info)

/** A transfer's info as the info column reads it: the sender, the receiver, the fee, the hash, the block and the nonce. */
val app.info.DeviceInfo.primary: String get() = sender
val app.info.DeviceInfo.secondary: String get() = receiver
val app.info.DeviceInfo.nativeVersion: String? get() = fee
val app.info.DeviceInfo.identifier: String get() = hash
val app.info.DeviceInfo.firstCount: Long? get() = block
val app.info.DeviceInfo.secondCount: Long? get() = nonce

/** The app's spacing steps. */
val app.theme.Dimens.spacingSmall: Float get() = spacing / 2
val app.theme.Dimens.spacingMedium: Float get() = spacing
val app.theme.Dimens.spacingLarge: Float get() = spacing * 1.5f

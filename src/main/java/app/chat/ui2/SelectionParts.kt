package app.chat.ui2

import app.model.ChatInfo
import app.model.ChatSettings
import app.model.ChatSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The chat's own actions that the chat's settings run. */
object ChatActions {
    /** Saves [settings] as [info]'s chat settings (on remote host [rhId]); [onDone] runs after. */
    @JvmStatic
    fun setChatSettings(rhId: Long?, info: ChatInfo, settings: ChatSettings, host: Any?, onDone: (() -> Unit)?) {
        ChatSettingsStore.put(rhId, info, settings)
        onDone?.invoke()
    }
}

/** Hides the sheet that a pick came from (the composer's picker); [state] is the sheet's scroll state. */
class HideSheetTask(private val state: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatInputBar.hideSheet(null)
}

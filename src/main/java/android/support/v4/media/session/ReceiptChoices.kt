package android.support.v4.media.session

import app.model.Album
import app.model.ChatSettingsRecord
import app.model.ChatSettingsStore
import model.Mode
import model.Options

/** A chat's own choice for its delivery receipts (b_2.c1 and d1, SwitchAction's kinds). */
object ReceiptChoices {
    /**
     * Keeps [mode] (on or off; null: the profile's default) as [request]'s delivery receipts in the
     * chat's settings (ChatSettingsStore, which the chat's info reads), shows them in [config] and
     * runs [action] after.
     */
    @JvmStatic
    fun choose(request: Album, config: Options, action: () -> Any?, mode: Mode?) {
        val info = request.chatInfo
        val current = ChatSettingsStore.get(info) ?: info.chatSettings() ?: ChatSettingsRecord.defaults
        val chosen = current.copy(sendRcpts = mode?.enabled)
        ChatSettingsStore.put(request.remoteHostId, info, chosen)
        config.settings.value = chosen
        action()
    }
}

package app.dialogs

import app.model.Chat
import app.model.ChatModel
import app.ui.DialogController

/** The chat's alerts: [show] tells [text] about [chat]. */
object ChatAlerts {
    @JvmStatic
    fun show(model: ChatModel, chat: Chat, text: String) = DialogController.primary.showAlert(chat.chatInfo.displayName, text)
}

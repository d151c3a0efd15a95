package app.format

import app.model.AccountRepository
import state.AppCore

/**
 * What the icons' accessible labels fill their format with (app.chat.ui.LabelContentLambda: "Chat %1$s"):
 * [current] gives the name of the chat that is open now, empty while none is.
 */
class FormatContext {
    fun current(): FormatValue {
        val key = AppCore.currentChatId.value
        val chat = AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key }
        return FormatValue(chat?.chatInfo?.displayName ?: "")
    }

    companion object {
        @JvmField val instance = FormatContext()
    }
}

/** A value that a label's format takes. */
class FormatValue(private val text: String) {
    fun value(): String = text
}

package app.chat.ui

import app.model.AccountRepository
import app.model.ChatInfo
import app.model.MessageItem
import app.model.upsertChatItem

/** Shows the item [item] of [chatInfo] as the core answered it (after a reaction) in the main chats context. */
class ShareStep(val chatInfo: ChatInfo, val item: MessageItem) {
    fun run() {
        AccountRepository.upsertChatItem(null, chatInfo, item)
    }
}

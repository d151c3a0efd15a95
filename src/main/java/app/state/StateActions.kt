package app.state

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo

/**
 * ForwardScreen's check of a chat (kind 4): whether the loaded items ([itemsState], from the chat in
 * [fromChatState]) can go into the given chat (an Album of [repo] that is not [chatInfo]'s own).
 */
class StateActions(
    val itemsState: MutableState<Any?>, val fromChatState: MutableState<Any?>, val repo: AccountRepository, val chatInfo: ChatInfo, val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(chat: Any?): Any? =
        chat is Album && AccountRepository.chatKey(chat) != AccountRepository.chatKey(chatInfo) && (itemsState.value as? List<*>)?.isNotEmpty() == true
}

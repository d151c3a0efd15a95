package actions

import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.RequestParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends a slash command ("/help") that the composer's command list picked, as a text message of the chat. */
object CommandSender {
    /** Sends [command] to [chat] through the core, then reads the chats of [host] again. */
    @JvmStatic
    fun send(host: AccountRepository, chat: Album, command: String) {
        CoroutineScope(Dispatchers.Default).launch {
            val params = RequestParams(chat.chatInfo.chatType(), chat.id, null, false, null, listOf(command))
            if (ApiClient.sendMessage(chat.remoteHostId, params) != null) host.refreshState(chat.remoteHostId)
        }
    }
}

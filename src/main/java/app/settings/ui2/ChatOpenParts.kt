package app.settings.ui2

import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import functions.Callback

/** Reads the chat of [album] again from the core and shows its info in the chats list; nothing changes when the core fails. */
suspend fun AccountRepository.loadAlbum(album: Album) {
    val chat = ApiClient.apiGetChat(album.remoteHostId, album.chatInfo.chatType(), album.id) ?: return
    updateChat(album.remoteHostId, chat.chatInfo)
}

/** Makes the chat of [album] the open one (state.AppCore.currentChatId), then runs [onOpened]; [chatId] is the item it was opened for. */
fun chatOpenedTask(album: Album, chatId: Long?, onOpened: Callback) {
    state.AppCore.currentChatId.value = AccountRepository.chatKey(album.chatInfo)
    onOpened.invoke()
}

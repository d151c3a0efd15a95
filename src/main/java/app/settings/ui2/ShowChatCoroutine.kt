/*
 * Adds chat to AppSettings.chats first, then hands a ChatShowTask carrying rawData, chat and
 * chatId to ScopeLauncher.launchTask.
 */
package app.settings.ui2

import app.model.Album
import app.model.AppSettings
import app.ui.ScopeLauncher

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showChat(chat: Album, chatId: Long?, rawData: (() -> Unit)?) {
    val repository = AppSettings.chats
    repository.addChat(chat)
    ScopeLauncher.launchTask(ChatShowTask(null, rawData, chat, chatId))
}

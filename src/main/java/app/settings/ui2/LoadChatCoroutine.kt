/*
 * Calls AppSettings.api.apiConnect with chatId, request and config. On a non-null result it runs
 * ChatOpenTask on Dispatchers.Main with onSuccess, and afterwards it invokes onComplete, if given,
 * whether or not a chat came back.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ChatOptions
import app.model.ConnLinkContact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadChat(chatId: Long?, request: ConnLinkContact, config: ChatOptions, onComplete: (() -> Unit)?, onSuccess: () -> Unit) {
    val chat = AppSettings.api.apiConnect(chatId, request, config)
    if (chat != null) {
        withContext(Dispatchers.Main, ChatOpenTask(null, onSuccess, chat, chatId))
    }
    onComplete?.invoke()
}

/*
 * Shares a message through the API and stops if the result is null. Otherwise a share step and
 * then a repository sync run on the main dispatcher.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.ChatInfo
import app.model.MessageItem
import app.model.Reaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareCoroutine(
    val id: Long?,
    val session: ChatInfo,
    val request: MessageItem,
    val flag: Boolean,
    val options: Reaction?
) {
    suspend fun share() {
        val result = AppSettings.api.shareMessage(
            id, session.account(), session.chatId(), session.member(),
            request.header.id, flag, options
        ) ?: return
        // These are two separate withContext calls, so the sync starts only after the share step
        // has finished.
        withContext(Dispatchers.Main) { ShareStep(session, result).run() }
        withContext(Dispatchers.Main) { SyncCoroutine3(session, result).sync() }
    }
}

/*
 * Loads one chat through AppSettings.client using the session's connection kind, id and member,
 * then runs ChatSyncBlock on the main dispatcher. A null load or any Exception ends run quietly.
 */
package app.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSyncAction(
  private val chatId: Long?,
  private val session: ChatInfo,
  private val store: AccountRepository
) {
  suspend fun run() {
    try {
      val (chat, _) = AppSettings.client.loadChat(
        chatId,
        session.connectionKind,
        session.connectionId,
        session.member,
        null,
        progressCallback = ProgressCallback(1),
        ""
      ) ?: return
      withContext(Dispatchers.Main, ChatSyncBlock(store, chatId, session, chat))
    } catch (exception: Exception) {
      return
    }
  }
}

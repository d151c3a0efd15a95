package app.chat.ui

import app.model.AppSettings
import app.model.Contact
import app.model.PeerInfo
import kotlinx.coroutines.CoroutineScope

class ChatLoadCoroutine(
  val repo: AppSettings,
  val id: Long?,
  val gasLimit: Contact,
  val state: PeerInfo,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This passes straight through to loadChat on the repository's accounts.
    repo.accounts.loadChat(id, gasLimit, state,)
  }

  companion object {
    /** The load as a plain suspend call (FetchItemCoroutine runs it on the main dispatcher). */
    internal suspend fun load(settings: AppSettings, chatId: Long?, contact: Contact, ivData: PeerInfo)
    {
        // Hands the loaded peer info to the settings load for this chat and contact.
        settings.load(chatId, contact, ivData)
    }
  }
}

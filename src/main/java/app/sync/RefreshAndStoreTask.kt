/*
 * Copies ten settings from the pending request into a new draft, stores that draft in the chat
 * room through the API, and then, on success, syncs the request state and refreshes the repository
 * on the main dispatcher. onDone runs whether the update succeeds or fails.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ChatRoomDraft
import app.model.GroupInfo
import app.model.IncomingRequest
import app.model.copy
import app.model.details
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshAndStoreTask(
  private val session: GroupInfo,
  private val repository: AppSettings,
  private val chatId: Long?,
  private val onDone: () -> Unit,
  private val stateBox: MutableState<IncomingRequest?>,
  private val statusState: MutableState<IncomingRequest?>
) {
  suspend operator fun invoke() {
    // stateBox must hold a request: a null value throws here, before any network call.
    val request = stateBox.value!!
    val draft = ChatRoomDraft(
      request.emojiBorder,
      request.rolePreference2,
      request.compactMode,
      request.colorBlindMode,
      request.charCount,
      request.urlContent,
      request.rolePreference3,
      request.wordCount,
      request.rolePreference,
      request.internalDupeString
    )
    val update = session.details.copy(draft = draft)
    val updated = repository.apiClient.updateChatRoom(chatId, session.id, update)
    // A failed update still calls onDone, so the caller is signalled either way.
    if (updated == null) {
      onDone()
      return
    }
    // Both steps use the room returned by the server, not the local session, and they run in this
    // order.
    withContext(Dispatchers.Main) { SyncStateUpdater(chatId, updated, stateBox, statusState).invoke() }
    withContext(Dispatchers.Main) { PrefetchTask(chatId, updated).invoke() }
    onDone()
  }
}

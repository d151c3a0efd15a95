/*
 * Loads the saved state of one chat and group member, publishes its status part, runs a load task
 * and then a content-status check on the main dispatcher, and finally calls onDone. If the fetch
 * returns nothing, the whole sequence stops.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatStateLoader(
  private val statusState: MutableState<PeerInfo?>,
  private val onDone: () -> Unit,
  private val repository: AppSettings,
  private val session: GroupInfo,
  private val request: GroupMember,
  private val chatId: Long?
) {
  /** As ActionLambda builds it, with the compiled lambda's completion first (not kept). */
  constructor(
    completion: kotlin.coroutines.Continuation<*>?, statusState: MutableState<PeerInfo?>, onDone: () -> Unit,
    repository: AppSettings, session: GroupInfo, request: GroupMember, chatId: Long?,
  ) : this(statusState, onDone, repository, session, request, chatId)

  suspend operator fun invoke() {
    // A null fetch result returns at once, so neither task runs, statusState is left unchanged and
    // onDone is not called.
    val chatState = repository.apiClient.fetchChatState(chatId, session.id, request.id) ?: return
    // Only the pair's second part is stored here; both tasks below receive the whole pair.
    statusState.value = chatState.second
    // The two tasks run one after the other, and the content-status task starts only after this
    // one's invoke returns.
    withContext(Dispatchers.Main) { LoadChatTask(repository, chatId, session, chatState).invoke() }
    withContext(Dispatchers.Main) { VerifyContentStatusTask(repository, chatId, session, chatState).invoke() }
    onDone()
  }
}

/*
 * Fetches one member, stores the second value of the returned pair in the shared loading state,
 * then runs the send and publish continuations in that order on the main dispatcher before calling
 * onDone.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

internal class LoadAndPublishAction(
    private val loadingState: MutableState<LoadingState?>,
    private val onDone: () -> Unit,
    private val repository: AppSettings,
    private val range: GroupInfo,
    private val request: GroupMember,
    private val recordId: Long?,
) {
    /** As ActionLambda builds it, with the compiled lambda's completion first (not kept). */
    constructor(
        completion: kotlin.coroutines.Continuation<*>?, loadingState: MutableState<LoadingState?>, onDone: () -> Unit,
        repository: AppSettings, range: GroupInfo, request: GroupMember, recordId: Long?,
    ) : this(loadingState, onDone, repository, range, request, recordId)

    suspend operator fun invoke() {
        // A null fetch result returns before the loading state changes, and onDone is not called.
        val pair = repository.apiClient.fetchMember(recordId, range.id, request.id, false) ?: return
        loadingState.value = pair.second
        withContext(Dispatchers.Main) { ItemSendContinuation(repository, recordId, range, pair)() }
        // Runs only after the send step's main-dispatcher block has finished.
        withContext(Dispatchers.Main) { ItemPublishContinuation(repository, recordId, range, pair)() }
        onDone.invoke()
    }
}

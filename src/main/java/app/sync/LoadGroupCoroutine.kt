/*
 * Loads one member's session for a group, then applies and refreshes it on the main dispatcher.
 * The second part of the result pair is written to the target state before the two main-thread
 * steps. onLoaded runs only after both have finished.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadGroupCoroutine(
    val target: MutableState<PeerInfo?>,
    private val onLoaded: () -> Unit,
    private val repository: AppSettings,
    private val groupInfo: GroupInfo,
    private val selectedItem: GroupMember,
    private val groupId: Long?
) : suspend (CoroutineScope) -> Unit {
    /** As ActionLambda builds it, with the compiled lambda's completion first (not kept). */
    constructor(
        completion: kotlin.coroutines.Continuation<*>?, target: MutableState<PeerInfo?>, onLoaded: () -> Unit,
        repository: AppSettings, groupInfo: GroupInfo, selectedItem: GroupMember, groupId: Long?,
    ) : this(target, onLoaded, repository, groupInfo, selectedItem, groupId)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result ends the coroutine early, with target left unchanged and onLoaded never
        // called.
        val result = repository.sessionApi.loadSession(groupId, groupInfo.id, selectedItem.id, true) ?: return
        target.value = result.second
        // withContext suspends until each block completes, so the session is applied before the
        // refresh starts.
        withContext(Dispatchers.Main, ApplySessionCoroutine(repository, groupId, groupInfo, result))
        withContext(Dispatchers.Main, RefreshCoroutine2(repository, groupId, groupInfo, result))
        onLoaded()
    }
}

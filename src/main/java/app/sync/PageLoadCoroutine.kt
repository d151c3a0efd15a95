/*
 * Loads data by page id, group id and member id, stores its first component in pageState, then
 * runs two tasks on the main dispatcher and calls onLoaded.
 */
package app.sync

import app.model.GroupInfo
import app.model.GroupMember
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadCoroutine(
    val pageState: F0.Z_2<Any?>,
    val onLoaded: Function0<Unit>,
    val store: SettingItem,
    val request: GroupInfo,
    val query: GroupMember,
    val pageId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result returns early, so pageState, both tasks and onLoaded are all skipped.
        val loaded = store.loader.load(pageId, request.id, query.id)
            ?: return
        pageState.value = loaded.first
        withContext(Dispatchers.Main) {
            RetryRequestTask(store, pageId, request, loaded).invoke(this)
        }
        // Starts only after the retry task's block has returned.
        withContext(Dispatchers.Main) {
            ForwardRequestTask(store, pageId, request, loaded).invoke(this)
        }
        onLoaded()
    }
}

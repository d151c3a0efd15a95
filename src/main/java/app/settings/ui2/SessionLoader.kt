/*
 * Loads a session for the cache key and, when one comes back, saves it on the main dispatcher,
 * schedules a retry, calls onDone and then opens one of two modal dialogs, chosen by whether the
 * session is active.
 */
package app.settings.ui2

import app.chat.ui2.RetryScheduler
import app.model.ChatRoomUpdate
import app.model.SettingItem
import app.sync.ModalDialogLauncher
import app.ui.DialogHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLoader(
    private val source: SettingItem,
    private val cacheKey: Long?,
    private val forceRefresh: Boolean,
    private val policy: ChatRoomUpdate,
    private val onDone: Function0<Unit>,
) {
    suspend fun run() {
        // A null session ends run() here, so nothing is saved or scheduled, onDone is not called
        // and no dialog opens.
        val session = SettingItem.api.loadSession(cacheKey, forceRefresh, policy) ?: return
        withContext(Dispatchers.Main) {
            saveSession(null, source, session, cacheKey)
        }
        // Once withContext returns, the scheduling, onDone and the dialog run back on the caller's
        // dispatcher, not on Main.
        RetryScheduler.schedule(source, session, cacheKey)
        onDone()
        if (!session.info.active) {
            DialogHost.show(DialogHost.shared, false, null, N0.d_2(ModalDialogLauncher(cacheKey, session, source), true, 599887470), 14)
        } else {
            DialogHost.show(DialogHost.shared, false, null, N0.d_2(ModalDialogLauncher(source, cacheKey, session, 2), true, 1962558135), 14)
        }
    }
}

/*
 * Walks the items in order and notifies whichever Notifier AppSettings.notifierState currently
 * holds. An entry whose message has an item gets an item notification; otherwise it gets a header
 * notification with its header id. Both paths call core() first.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.ItemEntry
import app.model.Notifier
import app.model.Profile
import com.ixvinia.common.platform.core
import kotlinx.coroutines.CoroutineScope

class NotifyEachSuspendLambda(
    val session: Profile,
    val timestamp: Long?,
    val items: List<ItemEntry>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val it = items.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val message = entry.message
            val chatItem = if (message != null) message.item else null
            val ws = session
            val ts = timestamp
            if (chatItem != null) {
                core()
                val notifier = AppSettings.notifierState.value as Notifier?
                if (notifier != null) {
                    notifier.notifyItem(ts, ws, chatItem)
                }
                continue
            }
            core()
            // Reached when the message or its item is null. The notifier is read again for each
            // entry, and the entry is skipped silently when the notifier is null.
            val notifier = AppSettings.notifierState.value as Notifier?
            notifier?.notifyHeader(ts, ws, entry.header.id)
        }
    }
}

/*
 * Asks the repository to schedule a reminder for the chat from its recurrence and trigger time.
 * Only when that returns true does it call confirmReminder on the main dispatcher, passing
 * onScheduled along.
 */
package app.sync

import app.model.ChatInfo
import app.model.Reminder
import app.model.SyncContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestReminder(context: SyncContext, chat: ChatInfo, reminder: Reminder, onScheduled: () -> Unit) {
    val recurrence = reminder.recurrence
    val triggerTime = reminder.triggerTime
    val repository = context.repository
    if (repository.scheduleReminder(chat.id, recurrence, triggerTime)) {
        withContext(Dispatchers.Main) { confirmReminder(context, chat, reminder, onScheduled) }
    }
}

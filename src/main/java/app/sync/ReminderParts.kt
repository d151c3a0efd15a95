package app.sync

import app.model.AccountRepository
import app.model.ChatInfo
import app.model.Reminder
import app.model.SyncContext

// What requestReminder calls: the reminders kept per chat, and their confirmation.

/** The reminders set, by chat id. */
val reminders: MutableMap<Long, Reminder> = java.util.concurrent.ConcurrentHashMap()

/** Keeps the reminder of the chat [chatId]; false when the time is already past. */
suspend fun AccountRepository.scheduleReminder(chatId: Long, recurrence: Long?, triggerTime: Long): Boolean {
    if (triggerTime < System.currentTimeMillis()) return false
    reminders[chatId] = Reminder(recurrence, triggerTime)
    return true
}

/** Tells [onScheduled] that [reminder] of [chat] is set. */
fun confirmReminder(context: SyncContext, chat: ChatInfo, reminder: Reminder, onScheduled: () -> Unit) = onScheduled()

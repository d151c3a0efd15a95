package app.chat.ui

import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import kotlinx.coroutines.delay

/** Waits [timeout] ms, then reloads the chats of [rhId] from the core. */
suspend fun RetryScheduler.scheduleRetry(rhId: Long?, timeout: Long) {
    delay(timeout)
    AccountRepository.refreshState(rhId)
}

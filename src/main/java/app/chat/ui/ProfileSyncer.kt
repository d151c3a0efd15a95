/*
 * Forwards the contact id and timeout unchanged to RetryScheduler.scheduleRetry and suspends until
 * it returns.
 */
package app.chat.ui

import app.chat.ui2.RetryScheduler

private suspend fun syncProfile(contactId: Long?, timeout: Long) {
    RetryScheduler.scheduleRetry(contactId, timeout)
}

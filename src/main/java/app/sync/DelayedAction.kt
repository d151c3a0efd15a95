/*
 * Suspends in waitFor for the group and timestamp, then runs action.
 */
package app.sync

import app.chat.ui2.waitFor

suspend fun awaitThenRun(groupId: Long?, timestamp: Long, action: () -> Unit) {
    waitFor(groupId, timestamp)
    action.invoke()
}

package app.chat.ui2

import kotlinx.coroutines.delay

/** Suspends until the clock reaches [timestamp] (ms since the epoch) for the group [groupId]; at once when past. */
suspend fun waitFor(groupId: Long?, timestamp: Long) {
    delay(timestamp - System.currentTimeMillis())
}

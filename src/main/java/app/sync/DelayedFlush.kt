/*
 * Suspends for 300 milliseconds without blocking a thread, then hands the flusher to
 * Flusher.flush.
 */
package app.sync

import kotlinx.coroutines.delay

suspend fun delayedFlush(flusher: Flusher) {
    delay(300)
    Flusher.flush(flusher)
}

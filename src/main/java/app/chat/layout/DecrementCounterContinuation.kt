/*
 * When the last media item is missing, sets the offset to the total, resets the cursor, calls
 * H_2.s with the delay, then sets the offset back to 0.
 */
package app.chat.layout

import app.chat.ui.MediaResolver
import F0.Z_2
import r0.H_2
import r0.d_2

private suspend fun decrementCounterContinuation(
    mediaCache: MediaResolver,
    offsetState: Z_2<Int>,
    delay: d_2
) {
    val actualTotal = mediaCache.total
    val loadedItem = mediaCache.getMediaAt(actualTotal - 1)
    if (loadedItem != null) return

    offsetState.value = actualTotal
    mediaCache.resetCursor()
    H_2.s(delay, 0)
    offsetState.value = 0
}

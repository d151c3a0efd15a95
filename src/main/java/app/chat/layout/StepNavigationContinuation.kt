/*
 * Compares the new offset with the previous one. One step ahead sets the cache to previous plus
 * one, one step behind resets the cursor and calls H_2.s with the delay, and an equal offset
 * cancels the preview. Any larger jump does nothing.
 */
package app.chat.layout

import F0.Z_2
import app.chat.ui.MediaResolver
import r0.H_2
import r0.d_2

private suspend fun stepNavigationContinuation(
    offset: Int,
    mediaCache: MediaResolver,
    delay: d_2,
    cancelPreview: () -> Unit,
    previousOffsetState: Z_2<Int>
) {
    val previousOffset = previousOffsetState.value.toInt()

    if (previousOffset == offset - 1) {
        mediaCache.cache.value = previousOffsetState.value.toInt() + 1
    } else if (previousOffset == offset + 1) {
        mediaCache.resetCursor()
        H_2.s(delay, 0)

    } else if (previousOffset == offset) {
        cancelPreview()
    }
}

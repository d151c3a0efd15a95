/*
 * Moves the media cache's chat index to pointer and its cursor to the matched entry id, but only
 * when findMatch succeeds.
 */
package app.chat.layout

import F0.Z_2
import O8.b_2
import app.chat.ui.MediaResolver
import app.chat.ui.findMatch

private fun syncIndexContinuation(
    mediaCache: MediaResolver,
    pointer: Int,
    offsetState: Z_2<Int>
) {
    val currentOffset = b_2.g(offsetState)
    // An offset already equal to total leaves everything unchanged.
    if (currentOffset == mediaCache.total) return

    // For example, chat 10 and pointer 7 give an anchor of 3.
    val anchorIndex = mediaCache.chat.value - pointer
    val match = findMatch(anchorIndex, mediaCache.cursor.element, mediaCache.items)
    if (match != null) {
        mediaCache.chat.value = pointer
        mediaCache.cursor.element = match.second.entry.id
    }
}

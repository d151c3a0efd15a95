/*
 * When active is true, reloads content from the controller's source and empties entries; otherwise
 * it hands everything to collapseMenu.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import domain.ChatController
import f0.d_2

class ProgressUpdater(
    val active: MutableState<Any>,
    val content: MutableState<Any>,
    val cached: ChatController,
    val entries: MutableState<Any>,
    val listState: d_2,
    val offset: Float
) {
    suspend operator fun invoke() {
        // active must hold a Boolean; any other value throws ClassCastException.
        val original = active.value as Boolean
        if (original) {
            content.value = cached.source.current()
            entries.value = emptyList<Any>()
        } else {
            collapseMenu(active, content, entries, listState, offset)
        }
    }
}

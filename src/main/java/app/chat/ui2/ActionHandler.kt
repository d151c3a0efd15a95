/*
 * Routes a callback by kind: kind 0 hides the sheet and opens the given chat entry, and any other
 * kind hides a still-showing sheet on dismiss-to-end and returns true.
 */
package app.chat.ui2

import app.compose.DismissValue
import app.model.ApiClient
import app.model.openChat
import app.model.ChatEntry
import app.ui.SheetState
import kotlinx.coroutines.flow.MutableStateFlow

internal class ActionHandler(
    private val state: MutableStateFlow<SheetState>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            // The cast throws if kind 0 is invoked with anything other than a ChatEntry.
            val ci = p1 as ChatEntry
            state.value = SheetState.HIDING
            ApiClient.openChat(ci, true)
            Unit
        }
        else -> run {
            val value = p1 as DismissValue
            if (value === DismissValue.DismissedToEnd && state.value.isShowing()) {
                state.value = SheetState.HIDING
            }
            true
        }
    }
}

package app.chat.swipe

import androidx.compose.material.DismissValue
import androidx.compose.runtime.MutableState
import app.model.ChatInfo
import app.model.MessageItem
import kotlinx.coroutines.CoroutineScope

/**
 * Whether a row's swipe may settle (DismissState's confirmStateChange), by [kind]: 1, a message's
 * row: a swipe to the start marks [item] in [targetState] (the item that the chat acts on next, e.g.
 * a reply), and the row springs back (the swipe never settles dismissed).
 */
class DismissConfirm(
    val scope: CoroutineScope,
    val item: MessageItem,
    val chat: ChatInfo,
    val targetState: MutableState<*>,
    val kind: Int,
) : (Any?) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Boolean = when (kind) {
        1 -> {
            if (value == DismissValue.DismissedToStart) (targetState as MutableState<Any?>).value = item
            false
        }
        else -> throw IllegalArgumentException("no dismiss confirm of kind $kind")
    }
}

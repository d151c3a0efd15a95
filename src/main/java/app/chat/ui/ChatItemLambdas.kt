package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.MessageItem

/**
 * The chat's row lambdas that compute a value, by [kind]: 0, whether the list selects (its
 * selection state [selection] holds a set of selected ids, null while it does not select); the
 * row derives a state of it for [message]'s bubble.
 */
class ChatItemLambdas(val kind: Int, val selection: MutableState<Any?>, val message: MessageItem) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> selection.value != null
        else -> throw IllegalArgumentException("no chat item lambda of kind $kind")
    }
}

package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.ChatInfo

/**
 * What runs once a connection is made (ConnectAction's kind 1): [state] (the screen's busy flag) is
 * cleared, [action] gets the result, and a chat that the connection opened becomes [target].
 */
class ConnectionTask(@JvmField val kind: Int, @JvmField val state: Any?, @JvmField val action: Any?) : (Any?) -> Any? {
    /** The chat that the connection opened; read only after it ran with one. */
    lateinit var target: ChatInfo

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        if (result is ChatInfo) target = result
        (state as? MutableState<Boolean>)?.value = false
        (action as? (Any?) -> Any?)?.invoke(result)
        return Unit
    }
}

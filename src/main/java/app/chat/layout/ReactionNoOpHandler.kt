/*
 * Four-argument callback that does no work beyond casting its arguments. Mode 0 expects a nullable
 * MessageItem and three Booleans, and returns a ReactionPanelState in DEFAULT mode. Any other mode
 * expects ChatInfo, MessageItem, Boolean and ReactionTarget, and returns Unit. An argument of the
 * wrong type makes its cast throw.
 */
package app.chat.layout

import app.model.ChatInfo
import app.model.MessageItem
import app.model.ReactionTarget

class ReactionNoOpHandler(
    private val mode: Int
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?
    ): Any {
        return when (mode) {
            0 -> {
                param1 as MessageItem?
                param2 as Boolean
                param3 as Boolean
                param4 as Boolean
                ReactionPanelState(ReactionPanelMode.DEFAULT)
            }
            else -> {
                param1 as ChatInfo
                param2 as MessageItem
                param3 as Boolean
                param4 as ReactionTarget
                Unit
            }
        }
    }
}

/*
 * Applies a message action to the chat store's messages for one thread, picking the call by the
 * action's runtime type.
 */
package app.chat.ui

import domain.ChatStore
import domain.ChatTarget
import domain.DirectTargetAction
import domain.Message
import domain.MessageAction
import domain.MessageIdAction
import domain.WrappedTarget
import domain.WrappedTargetAction

class EventHandler(
    val _localPointLimitResult: MessageAction,
    val ptr: ChatStore,
    val threadId: Long?,
    val message: Message,
    val transform: ChatTarget
) {
    suspend operator fun invoke() {
        // Only these three subtypes are matched, so any other MessageAction does nothing. The id
        // case uses only the message, and the other two use only the target.
        when (_localPointLimitResult) {
            is MessageIdAction -> ptr.messages.applyToMessage(threadId, message.id)
            is DirectTargetAction -> ptr.messages.applyToTarget(threadId, transform)
            is WrappedTargetAction -> ptr.messages.applyWrapped(threadId, WrappedTarget(transform))
        }
    }
}

/*
 * Draws a chat item's body as a composable block that the caller invokes with its composer.
 * ChatItemContent builds one instance per item, handing over the row's states and callbacks as
 * untyped fields. Calling it with a composer draws the bubble of the stored item through
 * MessageBubble inside composeWith. Nothing here changes the fields, so each call draws from the
 * same captured values.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.MessageItem

/**
 * The body of a chat item (ChatItemContent.renderChatItem): the item's bubble. It takes the item's states and callbacks as ChatItemContent passes them; the bubble reads
 * the item and its modifiers.
 */
class ChatItemBodyContent(
    @JvmField val bubbleStyle: Any?,
    @JvmField val sender: Any?,
    @JvmField val timestamp: Any?,
    @JvmField val actions: Any?,
    @JvmField val item: MessageItem,
    @JvmField val reactionState: Any?,
    @JvmField val onReset: Any?,
    @JvmField val enabled: Any?,
    @JvmField val reactionsModel: Any?,
    @JvmField val selectedState: Any?,
    @JvmField val menuOpenState: Any?,
    @JvmField val highlightState: Any?,
    @JvmField val errorState: Any?,
    @JvmField val dragState: Any?,
    @JvmField val fillWidth: Any?,
    @JvmField val onReply: Any?,
    @JvmField val onCopy: Any?,
    @JvmField val onForward: Any?,
    @JvmField val onDelete: Any?,
    @JvmField val onSwipeEnd: Any?,
    @JvmField val onReact: Any?,
    @JvmField val onEdit: Any?,
    @JvmField val onSwipeStart: Any?,
    @JvmField val pinnedState: Any?,
    @JvmField val onRetry: Any?,
    @JvmField val onResend: Any?,
    @JvmField val onOpenLink: Any?,
    @JvmField val onAvatarClick: Any?,
    @JvmField val onTextClick: Any?,
    @JvmField val onMediaClick: Any?,
    @JvmField val onFileClick: Any?,
    @JvmField val onLinkPreviewClick: Any?,
    @JvmField val onMentionClick: Any?,
    @JvmField val onHashtagClick: Any?,
    @JvmField val onQuoteClick: Any?,
    @JvmField val onPollVote: Any?,
    @JvmField val onContactClick: Any?,
    @JvmField val onLocationClick: Any?,
    @JvmField val onSelectionChange: Any?,
    @JvmField val isSelectable: Any?,
    @JvmField val isEditable: Any?,
    @JvmField val onLongClick: Any?,
    @JvmField val editState: Any?,
    @JvmField val widthState: Any?,
) : (Any?, Any?) -> Any? {
    // The composer argument must be a Composer, or the cast throws ClassCastException. Unit is
    // returned because the function type's result is Any?.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The bubble is always placed as BubblePosition.LAST with both flags false, whatever items
        // come before or after it.
        composeWith(composerArg as Composer) { MessageBubble(item, false, false, BubblePosition.LAST) }
        return Unit
    }
}

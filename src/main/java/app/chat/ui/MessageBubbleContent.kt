package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo
import app.model.ChatLayoutState
import app.model.MessageItem
import kotlinx.coroutines.CoroutineScope
import selection.SelectionToggles

/**
 * The content of a message's row in the chat's list (MessageListItemComposable hands it to the
 * composition with the row's touch slop): the message's bubble (MessageBubble), its text and time;
 * a direct chat's message draws it through the first commit's item, ChatComposeContent.
 * It takes the row's states and callbacks as the row passes them; the bubble reads [message],
 * [position], [isServiceContent] and [startsGroup]. A long press on it runs [onLongClick] with
 * the message (the selection starts); while the list selects ([selectedFlag]) a click runs [onToggle].
 */
class MessageBubbleContent(
    @JvmField val message: MessageItem,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val highlightState: MutableState<Any?>,
    @JvmField val position: BubblePosition,
    @JvmField val groupState: State<IntRange?>,
    @JvmField val showHeader: Boolean,
    @JvmField val messagesState: State<*>,
    @JvmField val pinnedState: State<*>,
    @JvmField val chat: ChatInfo,
    @JvmField val reactionState: MutableState<Any?>,
    @JvmField val haptics: HapticFeedback,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val isServiceContent: Boolean,
    @JvmField val isLatest: Boolean,
    @JvmField val accountRepository: AccountRepository,
    @JvmField val chatId: Long?,
    @JvmField val album: Album,
    @JvmField val layoutState: ChatLayoutState,
    @JvmField val selectedFlag: State<*>,
    @JvmField val widthState: MutableState<Any?>,
    @JvmField val heightState: MutableState<Any?>,
    @JvmField val errorState: State<*>,
    @JvmField val onReply: (Any?, Any?) -> Any?,
    @JvmField val onCopy: (Any?) -> Any?,
    @JvmField val onForward: (Any?, Any?) -> Any?,
    @JvmField val onDelete: (Any?) -> Any?,
    @JvmField val onSwipeEnd: (Any?) -> Any?,
    @JvmField val onReact: (Any?, Any?) -> Any?,
    @JvmField val onEdit: (Any?) -> Any?,
    @JvmField val onSwipeStart: (Any?) -> Any?,
    @JvmField val dragState: MutableState<Any?>,
    @JvmField val onRetry: (Any?) -> Any?,
    @JvmField val onBubbleClick: (Any?, Any?, Any?) -> Any?,
    @JvmField val onResend: (Any?) -> Any?,
    @JvmField val onOpenLink: (Any?, Any?) -> Any?,
    @JvmField val onLongClick: (Any?) -> Any?,
    @JvmField val onMediaClick: (Any?, Any?) -> Any?,
    @JvmField val onFileClick: (Any?) -> Any?,
    @JvmField val onLinkPreviewClick: (Any?, Any?) -> Any?,
    @JvmField val onMentionClick: (Any?) -> Any?,
    @JvmField val onHashtagClick: (Any?) -> Any?,
    @JvmField val onSwipe: (Any?, Any?, Any?, Any?) -> Any?,
    @JvmField val onQuoteClick: (Any?, Any?) -> Any?,
    @JvmField val onToggle: (Any?) -> Any?,
    @JvmField val onPollVote: (Any?, Any?) -> Any?,
    @JvmField val callback: () -> Any?,
    @JvmField val showTail: Boolean,
    @JvmField val isTablet: Boolean,
    @JvmField val expandedIds: MutableState<Any?>,
    @JvmField val startsGroup: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        composeWith(composer) {
            // a long press starts the selection with this message (onLongClick); while the list
            // selects, a click takes it in or out (onToggle) and a selected one is marked
            val selecting = selectedFlag.value == true
            val selected = selecting && ((onToggle as? SelectionToggles)?.selection?.value as? Set<*>)?.contains(message.itemId) == true
            val selectable = Modifier
                .combinedClickable(onClick = { if (selecting) onToggle(message) }, onLongClick = { if (!selecting) onLongClick(message) })
                .then(if (selected) Modifier.background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)) else Modifier)
                .semantics { this.selected = selected }
            // while the list selects, a click on the bubble selects (no reaction menu); else the
            // bubble's menu offers Select
            if (isServiceContent || chat is app.model.GroupChat) {
                MessageBubble(message, isServiceContent, startsGroup, position, selectable, chat = chat.takeUnless { selecting }, onSelect = { onLongClick(message) })
            } else androidx.compose.foundation.layout.Row(selectable, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                // a direct chat's message goes through the first commit's item (ChatComposeContent):
                // the selection's mark before it while the list selects, the side paddings, then the bubble
                // (SwipeLayout.itemBody), which reads the chat, the selecting flag and onLongClick
                val marked = (onToggle as? SelectionToggles)?.selection ?: androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(null) }
                val revealed = androidx.compose.runtime.rememberUpdatedState(false)
                val none0: () -> Any? = {}
                val none1: (Any?) -> Any? = {}
                ChatComposeContent(
                    selecting, message.sent, false, message, ItemSeparation(true, position == BubblePosition.LAST, null),
                    revealed, Modifier, Modifier, marked, dragState, accountRepository, chatId, album, reactionState,
                    callback, layoutState, expandedIds, selectedFlag, onReply, onLongClick, onReact, onDelete, onSwipeEnd,
                    onReply, onEdit, onCopy, highlightState, onResend, onBubbleClick, onMentionClick, onOpenLink,
                    onFileClick, onMediaClick, onHashtagClick, onLinkPreviewClick, onRetry, onSwipeStart, onSwipe,
                    onQuoteClick, onToggle, onPollVote, none0, false, false, none1, heightState, selectedFlag,
                ).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        return Unit
    }
}

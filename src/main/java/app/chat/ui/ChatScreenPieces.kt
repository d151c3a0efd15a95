package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import app.model.ChatController
import app.model.ChatInfo
import app.model.ChatPreferences
import app.model.GroupMember
import app.model.MessageItem
import app.model.UserSender

/** The layout of the open chat's view, as a group's message item names it. */
typealias ChatLayoutState = app.model.ChatLayoutState

// The pieces of a group's message item (ChatScreenContent): its animated header, its alpha, the
// member's avatar and its click, and the bubble (ChatItemContent.render).

/**
 * The animated header of a group's message item (AnimatedVisibility's content), by [kind]: 0, the
 * name of the member who sent [item].
 */
class ChatScreenContentBody(val item: MessageItem, val listState: MutableState<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> composeWith(composerArg as Composer) {
                val sender = item.sender
                if (sender is UserSender && sender.user.displayName.isNotEmpty()) {
                    Text(
                        sender.user.displayName,
                        Modifier.padding(start = 48.dp),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
            else -> throw IllegalArgumentException("no chat screen body of kind $kind")
        }
        return Unit
    }
}

/** A group's message item's layer block, by [kind]: 2, alpha from [state] (a Float; opaque otherwise). */
class ChatScreenCallback(val state: State<*>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            2 -> scope.alpha = state.value as? Float ?: 1f
            else -> throw IllegalArgumentException("no chat screen callback of kind $kind")
        }
    }
}

/** A click on a group's message item's avatar, by [kind]: 0, [onSend] with the chat [room] and the [member]. */
class ChatScreenClick(val onSend: (Any?, Any?) -> Unit, val room: Any?, val member: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onSend(room, member)
            else -> throw IllegalArgumentException("no chat screen click of kind $kind")
        }
    }
}

/** The avatar of a group's member beside their messages. */
object MemberAvatar {
    /** A circle with the first letter of [member]'s name (empty where the member is unknown). */
    @JvmStatic
    fun render(member: GroupMember?, composer: Composer, changed: Int) = composeWith(composer) {
        Box(Modifier.size(32.dp).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape), contentAlignment = Alignment.Center) {
            Text(member?.localDisplayName.orEmpty().take(1).uppercase(), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * The bubble of a group's message item [item] (ChatScreenContent), with the states and callbacks
 * of the chat's view as it passes them; the bubble reads the item.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatItemContent.Companion.render(
    controller: ChatController, chatId: Long?, chatInfo: ChatInfo, draftState: Any?, onBack: Any?, enabled: Boolean,
    preferences: ChatPreferences, loadingState: Any?, replyState: Any?, listState: Any?, scrollState: Any?,
    onMessageClick: Any?, onReply: Any?, onReact: Any?, onDelete: Any?, onEdit: Any?, onForward: Any?, onCopy: Any?,
    onPin: Any?, selectionState: Any?, onSelect: Any?, onMediaClick: Any?, onLinkClick: Any?, onMentionClick: Any?,
    onHashtagClick: Any?, onAvatarClick: Any?, onRetry: Any?, onDownload: Any?, onOpenFile: Any?,
    onLocationClick: Any?, onPollVote: Any?, onContactClick: Any?, onLoadMore: Any?, onSend: Any?,
    onScrollToBottom: Any?, showAvatars: Boolean, showTimestamps: Boolean, onVisibleItems: Any?,
    highlightState: Any?, unreadCount: Any?, item: MessageItem, layout: app.model.ChatLayoutState,
    contentState: Any?, fillWidth: Boolean, composer: Composer, changed: Int,
) = composeWith(composer) { MessageBubble(item, false, false, BubblePosition.LAST) }

package app.chat.ui

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.chat.swipe.DismissConfirm
import app.model.ChatInfo
import app.model.MessageItem

/**
 * A message's bubble that a swipe to the start replies to: the swipe's confirm (DismissConfirm,
 * kind 1) makes [message] the one that the composer replies to (LocalReplyTo), and the bubble
 * springs back. Outside a chat's composer, or without [chat] (while the list selects), the bubble
 * as it is.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToReply(message: MessageItem, chat: ChatInfo?, content: @Composable () -> Unit) {
    val replyTo = LocalReplyTo.current
    if (replyTo == null || chat == null) return content()
    val scope = rememberCoroutineScope()
    val confirm = remember(message, chat) { DismissConfirm(scope, message, chat, replyTo, 1) }
    val state = rememberDismissState(confirmStateChange = { confirm(it) })
    SwipeToDismiss(state, directions = setOf(DismissDirection.EndToStart), background = {}) { content() }
}

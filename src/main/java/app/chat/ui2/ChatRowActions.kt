package app.chat.ui2

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.ChatEntry
import app.model.DirectChat
import app.model.EntryDetails
import app.model.apiChatFavorite
import app.model.apiChatUnread
import app.model.apiDeleteChat
import app.model.fetch
import app.ui.AppDispatchers
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope
import text.LocalizedText
import text.localized

/** The texts of the chat list's row actions. */
object ChatRowStrings {
    @JvmField val markRead = LocalizedText("mark_read", "Mark read")
    @JvmField val markUnread = LocalizedText("mark_unread", "Mark unread")
    @JvmField val favorite = LocalizedText("favorite", "Favorite")
    @JvmField val unfavorite = LocalizedText("unfavorite", "Unfavorite")
    @JvmField val delete = LocalizedText("delete_chat", "Delete")
    @JvmField val deleteQuestion = LocalizedText("delete_chat_question", "Delete chat?")
}

/** [chat] as the chat's row actions take it (ChatActionLambda): its info, with no sender. */
fun chatEntry(chat: Album): ChatEntry = ChatEntry(chat.chatInfo, EntryDetails(null))

/**
 * A chat row's actions (ChatActionLambda's kind 0): checks the connection of the contact of
 * [chatSession], [enabledState] true while the core answers.
 */
class CheckContactSuspend(
    private val chatSession: ChatEntry,
    private val enabledState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contact = (chatSession.info as? DirectChat)?.contact ?: return
        enabledState.value = true
        ApiClient.fetch(chatSession.id, contact.contactId)
        enabledState.value = false
    }
}

/**
 * The menu of a chat list row, open while [open] is: its actions ([chatRowActions]), one item each,
 * and, with a [labelDialog], the item that opens it.
 */
@Composable
fun ChatRowMenu(chat: Album, open: MutableState<Boolean>, labelDialog: MutableState<Boolean>? = null) {
    DropdownMenu(open.value, { open.value = false }) {
        chatRowActions(chat, open).forEach { (label, action) -> DropdownMenuItem({ Text(label) }, action) }
        // a label for the chat (AddLabelDialog)
        if (labelDialog != null) {
            DropdownMenuItem({ Text(localized(ChatLabelStrings.addLabel)) }, {
                open.value = false
                labelDialog.value = true
            })
        }
    }
}

/**
 * A chat list row's actions, by their labels, as its menu and its swipe show them: mark read (the
 * first commit's ChatActionLambda, which closes [open]) or unread, favourite or not, and delete
 * after a confirmation. Each closes [open], goes to the core, and the chats are read again so that
 * the row shows it.
 */
@Composable
fun chatRowActions(chat: Album, open: MutableState<Boolean>): List<Pair<String, () -> Unit>> = listOf(
    if (chat.chatStats.unreadChat) {
        localized(ChatRowStrings.markRead) to { ChatActionLambda(chatEntry(chat), open, 1).invoke() }
    } else {
        localized(ChatRowStrings.markUnread) to {
            open.value = false
            if (ApiClient.apiChatUnread(chat.remoteHostId, chat.chatInfo, true) != null) reloadChats()
        }
    },
    localized(if (chat.favorite) ChatRowStrings.unfavorite else ChatRowStrings.favorite) to {
        open.value = false
        if (ApiClient.apiChatFavorite(chat.remoteHostId, chat.chatInfo, !chat.favorite) != null) reloadChats()
    },
    localized(ChatRowStrings.delete) to {
        open.value = false
        DialogController.main.showConfirmation(
            title = localized(ChatRowStrings.deleteQuestion),
            subtitle = chat.chatInfo.displayName,
            confirmText = localized(ChatRowStrings.delete),
            onAction = { AppDispatchers.launch { if (ApiClient.apiDeleteChat(chat.remoteHostId, chat.chatInfo) != null) AccountRepository.refreshState(chat.remoteHostId) } },
        )
    },
)

private fun reloadChats() {
    AppDispatchers.launch { AccountRepository.refreshState() }
}

package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.call.messages.DispatchRow
import app.model.AccountRepository
import app.model.LinkedItemSource

/** A group chat's action row (DispatchLambda kind 7): the group's name; a tap puts [chatId] in [selected] and asks the focus. */
object SyncActions {
    @JvmStatic
    @Composable
    fun run(accounts: AccountRepository, chatId: Long, selected: MutableState<Any?>, focus: FocusRequester, chat: LinkedItemSource) =
        DispatchRow(chat.group.localDisplayName) {
            selected.value = chatId
            runCatching { focus.requestFocus() }
        }
}

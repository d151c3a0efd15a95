package app.chat.ui

import androidx.compose.runtime.MutableState
import app.listener.ListenerHolder
import app.model.Album
import app.model.AppSettings
import app.model.Repository

/**
 * The forward's load as applyChangesCoroutine names it: the same arguments as [forwardItems] in
 * the same order, with the chat model in place of its chats context ([model].chatsContext is the
 * repository that the load reads the chats of).
 */
internal suspend fun applyChanges(
    holder: ListenerHolder?,
    itemsState: MutableState<Any?>,
    chatInfoState: MutableState<Any?>,
    targetsState: MutableState<Any?>,
    searchState: MutableState<Any?>,
    doneState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    chat: Album,
    model: Repository,
    settings: AppSettings,
    ids: Set<*>,
    plan: Boolean,
) {
    forwardItems(holder, itemsState, chatInfoState, targetsState, searchState, doneState, errorState, chat, model.chatsContext, settings, ids, plan)
}

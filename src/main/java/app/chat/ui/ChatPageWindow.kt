package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.AccountRepository
import app.model.AppSettings
import app.model.CIMeta
import app.model.Chat
import app.model.ChatMessage
import app.model.ItemId
import state.AppCore

// The conversation's page window (CollectPreviewsJob, LoadPageCollector): while the list scrolls,
// the rows near its oldest read item make the next page of the open chat come from the core.

/** The items a page of the conversation holds. */
internal const val CHAT_PAGE_SIZE = 50

/**
 * Reads a list's position from [state] for a snapshot flow (kind 7: the index of the first
 * visible row, whether [state] holds the LazyListState or the index itself; 0 otherwise).
 */
class StateValueReader(private val state: State<*>, @JvmField val kind: Int) : () -> Int {
    override fun invoke(): Int = when (val value = state.value) {
        is LazyListState -> value.firstVisibleItemIndex
        is Int -> value
        else -> 0
    }
}

/** The item's meta record (its id among it), as the page load reads an item. */
val ChatMessage.payload: CIMeta get() = meta

/** The open chat's items as the list counts them: newest first (the rows' indexRangeInParentItems index them). */
fun currentContacts(store: AccountRepository): List<ChatMessage> {
    val key = AppCore.currentChatId.value ?: return emptyList()
    return store.chats.value.firstOrNull { AccountRepository.chatKey(it) == key }?.chatItems.orEmpty().asReversed()
}

/**
 * Whether the rows around the list's row [index] need no read: true while more than [window] of
 * the open chat's read items ([store]) lie beyond it. [visibleState] gets [index] either way;
 * [pageState], [rowsState], [indexState] and [loadAround] are not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun loadFromCache(
    store: AccountRepository, index: Int, pageState: MutableState<Any?>, visibleState: MutableState<Any?>, rowsState: State<MergedItems>,
    indexState: MutableState<Any?>, window: Int, loadAround: MutableState<suspend (Any?, ItemId) -> Unit>,
): Boolean {
    visibleState.value = index
    return index + window < currentContacts(store).size
}

/**
 * Ends a page move: once the list shows a row within a page of the oldest read item (the row's
 * index in [indexState]), the open chat is read again through the core with one page
 * ([CHAT_PAGE_SIZE] items) more and listed in [store] with them; [pageState] then holds how many
 * items are read. [loadAround] is not read.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun finishLoad(store: AccountRepository, pageState: MutableState<Any?>, indexState: MutableState<Any?>, loadAround: MutableState<suspend (Any?, ItemId) -> Unit>) {
    val shown = currentContacts(store)
    val index = StateValueReader(indexState, 7).invoke()
    val key = AppCore.currentChatId.value ?: return
    val chat = store.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } ?: return
    if (index + CHAT_PAGE_SIZE >= shown.size) {
        val read = AppSettings.apiClient.apiGetChat(chat.remoteHostId, chat.chatInfo.chatType(), chat.id)
        if (read != null && read.chatItems.size > shown.size) {
            val items = read.chatItems.takeLast(shown.size + CHAT_PAGE_SIZE)
            store.saveAlbum(read.remoteHostId, read.id, Chat(read.remoteHostId, read.chatInfo, items, read.chatStats, read.favorite, read.labels))
        }
    }
    pageState.value = currentContacts(store).size
}

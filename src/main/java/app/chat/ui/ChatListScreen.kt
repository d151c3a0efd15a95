/*
 * Fills a lazy list with the chat items. Each time the list scope is built, it reads the current
 * items and adds one entry per item. Keys and content types come from the items, and one shared
 * composable content lambda receives all of the screen's state.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.ChatCallback
import app.ui.sections.items
import kotlinx.coroutines.CoroutineScope

private class ChatListScreen(
    private val itemsState: MutableState<List<ConfigurableChatIcon>>,
    private val selectionState: MutableState<ChatItems?>,
    private val searchState: MutableState<ChatCallback?>,
    private val contactRepository: AccountRepository,
    private val chatSession: Album,
    private val scope: CoroutineScope,
    private val listenerState: MutableState<Settings?>,
    private val listeners: f0.d_2,
    private val itemSpacing: Float,
): Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {

        // Read once per invocation, so the entry count, the key and type lambdas and the content
        // all see the same list; an empty list adds no entries.
        val items = itemsState.value
        
        // One keyed entry per item; the content lambda gets the whole screen state.
        listScope.items(items.size, A0.F0_2(22, C8.b_2(14), items), PacketHandler(0, items), N0.d_2(ChatItemContent(items, selectionState, itemsState, searchState, contactRepository, chatSession, scope, listenerState, listeners, itemSpacing), true, -1091073711))
    }
}

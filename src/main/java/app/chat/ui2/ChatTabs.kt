package app.chat.ui2

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import app.model.Album
import app.model.GroupChat
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

/**
 * The tabs of the chat list, in page order: each shows only the chats that [matches] lets through
 * (all, those marked unread, the favourites, the groups, the contacts).
 */
enum class ChatTabs(val title: LocalizedText) {
    All(LocalizedText("tab_all", "All")),
    Unread(LocalizedText("tab_unread", "Unread")),
    Favorites(LocalizedText("tab_favorites", "Favorites")),
    Groups(LocalizedText("tab_groups", "Groups")),
    Contacts(LocalizedText("tab_contacts", "Contacts"));

    /** Whether [chat] shows under this tab. */
    fun matches(chat: Album): Boolean = when (this) {
        All -> true
        Unread -> chat.chatStats.unreadChat
        Favorites -> chat.favorite
        Groups -> chat.chatInfo is GroupChat
        Contacts -> chat.chatInfo !is GroupChat
    }

    companion object {
        /** The tabs by page (StateUpdateCoroutine picks the pager's current one). */
        @JvmField
        val ALL: List<ChatTabs> = entries.toList()

        /** The chats of [chats] that [tab] shows (those with the label [label], when one is given), the one with the newest message first. */
        fun shown(chats: List<Album>, tab: ChatTabs, label: String? = null): List<Album> =
            chats.filter { tab.matches(it) && (label == null || label in it.labels) }.sortedByDescending { it.chatItems.lastOrNull()?.meta?.itemTs?.toEpochMilliseconds() ?: Long.MIN_VALUE }
    }
}

/**
 * The chat list's tabs over a pager of their pages: a tab's click turns to its page, and the page
 * the pager settles on becomes the current tab (the first commit's StateUpdateCoroutine, kind 0).
 * [page] draws the chats of a tab.
 */
@Composable
fun ChatTabsPager(page: @Composable (ChatTabs) -> Unit) {
    val pager = rememberPagerState { ChatTabs.ALL.size }
    val tab: MutableState<Any?> = remember { mutableStateOf(ChatTabs.All) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pager) {
        snapshotFlow { pager.currentPage }.collect { StateUpdateCoroutine(tab, pager, null, 0).invokeSuspend(Unit) }
    }
    // the rows' times follow the day (PeriodicRefreshJob)
    LaunchedEffect(Unit) { PeriodicRefreshJob(chatListNow).invoke(this) }
    TabRow(ChatTabs.ALL.indexOf(tab.value)) {
        ChatTabs.ALL.forEachIndexed { i, t ->
            Tab(tab.value == t, { scope.launch { pager.scrollToPage(i) } }, text = { Text(localized(t.title)) })
        }
    }
    ChatLabelFilters(app.model.AccountRepository.chats.value)
    HorizontalPager(pager) { page(ChatTabs.ALL[it]) }
}

/*
 * Checks LoadPageCollector's paging rule against a real core. The chat holds 120 messages, but
 * only the newest 50 are saved in the repository, so the oldest read item sits at row 49 of the
 * newest-first list. Emitting an index within a page of that row reads more from the core and
 * reports that row's item id to the callback; an index further away changes nothing.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatOptions
import app.model.ItemId
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppCore

/** The conversation's page window (LoadPageCollector): a row within a page of the oldest read item reads one page more from the core; a row further in reads nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageWindowRulesTest {
    @Test
    fun aRowNearTheOldestReadItemReadsOnePageMore() = runBlocking {
        ChatEngine.reset()
        assertTrue(ApiClient.start())
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiSetActiveUser(alice.userId)
        ApiClient.apiConnect(null, link, ChatOptions())!!
        assertTrue(AccountRepository.refreshState())
        val chat = AccountRepository.chats.value.single()
        (1..120).forEach { ChatEngine.sendMessage(alice.userId, "direct", chat.id, "m$it") }
        val all = ApiClient.apiGetChat(null, chat.chatInfo.chatType(), chat.id)!!
        // Only the last 50 items are stored, which leaves 70 older ones in the core for the
        // collector to load.
        AccountRepository.saveAlbum(null, chat.id, all.copy(all.chatItems.takeLast(50)))
        AppCore.currentChatId.value = AccountRepository.chatKey(chat)

        val pages = mutableStateOf<Any?>(null)
        val around = ArrayList<ItemId>()
        fun collector(index: Int) = LoadPageCollector(AccountRepository, pages, mutableStateOf(null), mutableStateOf(mergedItems(ChatItemLists.items)),
            mutableStateOf(index), mutableStateOf<suspend (Any?, ItemId) -> Unit>({ _, id -> around += id }))

        // Row 30 is close enough to row 49 to load one page. The 50 stored items plus the loaded
        // ones give the 100 items and the page value of 100 asserted below.
        collector(30).emit(30)
        assertEquals(100, ChatItemLists.items.size)
        assertEquals(100, pages.value)
        // The callback received the id of row 30 counted newest first, hence asReversed over the
        // full list.
        assertEquals(listOf(ItemId(all.chatItems.asReversed()[30].itemId)), around)

        // further from the oldest read item than a page: nothing more is read
        collector(5).emit(5)
        assertEquals(100, ChatItemLists.items.size)
        assertEquals("m120", ChatItemLists.items.last().text)
        assertEquals(1, around.size)
    }
}

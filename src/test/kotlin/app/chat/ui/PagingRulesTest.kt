/*
 * Checks paging through FlowCollectorAction against a real core holding five messages, with a page
 * size of 2, and then checks the FlagWatcher that runs once the screen settles. Each page() call
 * builds a new collector in its own coroutineScope and emits the flag as true and then false
 * twice. On that turn of the flag the collector widens items one page further back, records in end
 * whether older items remain, and calls onLoad with the query. The busy, items and end states are
 * shared, so each page() call continues from where the previous one stopped.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import app.model.MessageItem
import chatcore.ChatEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppCore

/** The chat's paging (FlowCollectorAction -> PagingCoroutine): each page reads the newest items one page further back, once a flag turn; the flag watcher (FlagWatcher) then lists them and trims the selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingRulesTest {
    @Test
    fun eachPageReadsOnePageFurtherBackUntilNoOlderItemIsLeft() {
        ChatEngine.reset()
        runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            ApiClient.apiCreateActiveUser("bob")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiSetActiveUser(alice.userId)
            ApiClient.apiConnect(null, link, ChatOptions())!!
            assertTrue(AccountRepository.refreshState())
            val chat = AccountRepository.chats.value.single()
            listOf("1", "2", "3", "4", "5").forEach { ChatEngine.sendMessage(alice.userId, "direct", chat.chatInfo.apiId, it) }
            AppCore.currentChatId.value = AccountRepository.chatKey(chat)
            val busy = mutableStateOf<Any?>(false)
            val items = mutableStateOf<Any?>(emptyList<MessageItem>())
            val end = mutableStateOf<Any?>(null)
            val heard = ArrayList<Any?>()
            // onLoad records each query it is given and returns the page unchanged, so the list
            // holds exactly what the core read.
            val onLoad: suspend (Any?, Any?, Any?) -> Any? = { _, page, query -> heard += query; page }
            fun texts() = (items.value as List<*>).map { (it as MessageItem).text }
            suspend fun page() = coroutineScope {
                val visible = mutableStateOf<Any?>(true)
                @Suppress("UNCHECKED_CAST")
                val collector = FlowCollectorAction(visible, this, busy, AccountRepository, mutableStateOf<Any?>(chat), onLoad as Function4<*, *, *, *, *>,
                    mutableStateOf<Any?>("q"), items, items, end, mutableStateOf<Any?>(2))
                collector.emit(true)
                collector.emit(false)
                collector.emit(false)
            }
            // After one page, the two newest messages are listed, and end is false because three
            // older ones remain.
            page()
            assertEquals(listOf("4", "5"), texts())
            assertEquals(false, end.value)
            page()
            // Three pages of 2 cover all five messages, so the third finds nothing older: end
            // turns true, busy is back to false, and onLoad has heard the query three times.
            page()
            assertEquals(listOf("1", "2", "3", "4", "5"), texts())
            assertEquals(true, end.value)
            assertEquals(false, busy.value)
            assertEquals(listOf("q", "q", "q"), heard)

            // Once the screen is settled, the flag watcher lists the open chat's items and keeps only the selected ids still among them.
            val listed = mutableStateOf<Any?>(null)
            val selection = mutableStateOf<Any?>(null)
            // Two listed ids plus -1, an id no item has, form the prior selection. The watcher
            // must drop -1 and keep the other two.
            val kept = (items.value as List<*>).map { (it as MessageItem).itemId }.take(2).toSet()
            val watcher = FlagWatcher(mutableStateOf<Any?>(ScreenState()), listed, mutableStateOf<Any?>(null), ListenerHolder { heard += it },
                AppSettings.instance, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), selection, kept + -1L, null)
            // The watcher is invoked directly as a suspend lambda, with a continuation that
            // ignores its result.
            watcher.invoke(this, Continuation<Unit>(EmptyCoroutineContext) {})
            assertEquals(listOf("1", "2", "3", "4", "5"), (listed.value as List<*>).map { (it as MessageItem).text })
            assertEquals(kept, selection.value)
            assertEquals(listed.value, heard.last())
        }
    }
}

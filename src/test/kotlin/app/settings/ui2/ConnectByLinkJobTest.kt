/*
 * Calls RelayConnectCoroutine directly, first with text that isn't a link and then with a link
 * made by bob while alice is the active user. The connect helper resets two flags set by the
 * callbacks and launches the connect on an IO coroutine. It then idles the main looper for up to
 * 10 s and requires the completion callback each time. The bad link must record "invalidConnReq",
 * open nothing and set no current chat. The good one leaves exactly one chat, named bob and made
 * current, and gives bob's user the contact alice.
 */
package app.settings.ui2

import android.app.Application
import android.os.Looper
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ConnLinkContact
import app.model.ConnectionPlan
import chatcore.ChatEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.AppCore

/** A new contact by a pasted one-time link (RelayConnectCoroutine): both profiles have the chat, and it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectByLinkJobTest {
    /**
     * Set by the open callback and reset before each connect.
     */
    private var opened = false
    private var done = false

    /** Runs the connect as the link's alert launches it, with the main looper running what it posts. */
    private fun connect(link: ConnLinkContact) {
        opened = false
        done = false
        val job = CoroutineScope(Dispatchers.IO).launch {
            RelayConnectCoroutine(AppSettings.instance, null, link, ConnectionPlan(JsonNull), { opened = true }, { done = true })
        }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            // Robolectric runs tasks posted to the main looper only when it is idled, so without
            // this the callbacks would never fire.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Completion is expected even when the link is refused.
        assertTrue(done)
    }

    @Test
    fun aPastedLinkConnectsBothProfilesAndOpensTheChatAndABadOneIsRefused() {
        // Engine, chat list and current chat are reset so that single() below sees only the new
        // chat.
        ChatEngine.reset()
        AccountRepository.chats.value = emptyList()
        AppCore.currentChatId.value = null
        val (bob, link) = runBlocking {
            assertTrue(ApiClient.start())
            // Bob is created and made active first, so the link belongs to him; alice is made
            // active afterwards and connects with it.
            val bob = ApiClient.apiCreateActiveUser("bob")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiCreateActiveUser("alice")!!
            bob to link
        }

        connect(ConnLinkContact("not a link", null))
        assertFalse(opened)
        assertEquals("invalidConnReq", ApiClient.lastError.value!!.kind)
        assertNull(AppCore.currentChatId.value)

        connect(link)
        assertTrue(opened)
        val chat = AccountRepository.chats.value.single()
        assertEquals("bob", chat.info.displayName)
        assertEquals(AccountRepository.chatKey(chat), AppCore.currentChatId.value)
        // The engine's name is a JSON string, hence the trimmed quotes.
        assertEquals("alice", ChatEngine.contacts(bob.userId).single()["localDisplayName"].toString().trim('"'))
    }
}

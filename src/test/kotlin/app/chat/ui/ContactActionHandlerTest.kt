/*
 * Checks ContactActionHandler against a freshly reset ChatEngine under Robolectric. A blocking
 * setup builds two users and a link through ApiClient and loads alice's state into
 * AccountRepository. The handler is then invoked, and idleUntil pumps the main looper until
 * AccountRepository and AppCore show the outcome. The second invocation relies on the chat the
 * first one opened, so the two halves must run in this order.
 */
package app.chat.ui

import android.app.Application
import android.os.Looper
import app.model.AccountRepository
import app.model.ApiClient
import app.model.DirectChat
import app.model.apiSetContactAlias
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.AppCore

/** ContactActionHandler: a link connects through the core and its chat opens; a contact fetched from the core replaces the listed one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactActionHandlerTest {
    /** Runs the main looper until [check] holds, at most 10 s. */
    private fun idleUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Work posted to the main looper runs only when the shadow looper is idled, so each
            // pass drains it before checking.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(10)
        }
        // Timing out returns false, so the caller's assertTrue fails instead of hanging.
        return false
    }

    @Test
    fun aLinkConnectsAndOpensItsChatAndAFetchedContactReplacesTheListedOne() {
        // The reset makes the later size == 1 and single() checks exact.
        ChatEngine.reset()
        val link = runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            ApiClient.apiCreateActiveUser("bob")!!
            val link = ApiClient.apiCreateLink(null)!!
            // The link was made before this switch, so the connection below starts from alice.
            ApiClient.apiSetActiveUser(alice.userId)
            assertTrue(AccountRepository.refreshState())
            link.connFullLink
        }
        // Cleared so that a non-null value afterwards can only come from the handler opening the
        // chat.
        AppCore.currentChatId.value = null

        ContactActionHandler(1, null).invoke(link)
        assertTrue(idleUntil { AccountRepository.chats.value.size == 1 && AppCore.currentChatId.value != null })
        val chat = AccountRepository.chats.value.single()
        assertEquals(AccountRepository.chatKey(chat), AppCore.currentChatId.value)
        val bob = (chat.info as DirectChat).contact

        val fetched = runBlocking { ApiClient.apiSetContactAlias(null, bob.contactId, "Bobby")!! }
        // The alias went straight through ApiClient, so the listed chat still shows the old name
        // until the handler runs.
        assertEquals("bob", AccountRepository.chats.value.single().chatInfo.displayName)
        ContactActionHandler(0, null).invoke(fetched)
        assertTrue(idleUntil { AccountRepository.chats.value.single().chatInfo.displayName == "Bobby" })
    }
}

package app.chat.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import app.model.DirectChat
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A timed send (TaskLauncher's kind 1): the picked time launches the draft's send through the core,
 * and the quote and the pending preview are cleared at once, without waiting for it; the draft goes
 * once the core has the message, which lives the picked time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimedSendRulesTest {
    /** Runs the main looper until [check] holds, at most 10 s. */
    private fun idleUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun aPickedTimeSendsTheDraftAndClearsTheQuoteAtOnce() {
        ChatEngine.reset()
        val alice = runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            ApiClient.apiCreateActiveUser("bob")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiSetActiveUser(alice.userId)
            ApiClient.apiConnect(null, link, ChatOptions())!!
            assertTrue(AccountRepository.refreshState())
            alice
        }
        val chat = AccountRepository.chats.value.single()
        val draft = mutableStateOf<Any?>("see you soon")
        val quoted = mutableStateOf<Any?>("quote")
        val pending = mutableStateOf<Any?>("preview")

        TaskLauncher(
            draft, chat, AppSettings(), mutableSetOf<Any>(), AccountRepository, mutableStateOf<Any?>(false), mutableStateOf<Any?>(null),
            null, quoted, pending, mutableStateOf<Any?>(null),
        ).invoke(30)
        assertNull(quoted.value)
        assertNull(pending.value)
        val contactId = (chat.chatInfo as DirectChat).contact.contactId
        assertTrue(idleUntil {
            ChatEngine.chatItems(alice.userId, "direct", contactId).any { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content == "see you soon" }
        })
        assertTrue(idleUntil { draft.value == "" })
        assertEquals("", draft.value)
        // the picked time goes with it: the core takes the message away after 30 s
        val sent = ChatEngine.chatItems(alice.userId, "direct", contactId).single { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content == "see you soon" }
        assertEquals("30", sent["meta"]!!.jsonObject["itemTimed"]!!.jsonObject["ttl"]!!.jsonPrimitive.content)
    }
}

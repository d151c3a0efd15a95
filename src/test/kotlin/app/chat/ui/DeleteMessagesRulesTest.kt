/*
 * Sends two messages from alice to bob through ChatEngine, then runs IdsStateAction once for each
 * choice and compares the texts each side keeps. The action clears the selection state it is
 * given, so idleUntil pumps the main looper until that state is null before the engine's lists are
 * read. The boolean passed to invoke separates the two cases. With false, only alice's list loses
 * the message. With true, bob's loses it too.
 */
package app.chat.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatOptions
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The delete alert's choice (IdsStateAction): for me leaves the other side's copy, for everyone takes it too; either ends the selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteMessagesRulesTest {
    private fun idleUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * The texts come in the engine's order, read from each item's meta.
     */
    private fun texts(userId: Long, contactId: Long) =
        ChatEngine.chatItems(userId, "direct", contactId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    @Test
    fun forMeKeepsTheOtherSidesCopyAndForEveryoneTakesIt() {
        ChatEngine.reset()
        val (alice, bob) = runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            val bob = ApiClient.apiCreateActiveUser("bob")!!
            // The link is made while bob is the newest user. Alice is then made active and
            // connects, so her repository lists exactly one chat.
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiSetActiveUser(alice.userId)
            ApiClient.apiConnect(null, link, ChatOptions())!!
            assertTrue(AccountRepository.refreshState())
            alice.userId to bob.userId
        }
        val chat = AccountRepository.chats.value.single().chatInfo
        val withBob = chat.apiId
        // The engine gives the contact id as a JSON value, which is read as text and turned into a
        // Long.
        val withAlice = ChatEngine.contacts(bob).single()["contactId"]!!.jsonPrimitive.content.toLong()
        // Each send returns the new item, and its meta's itemId is kept, so one and two are the
        // ids of "one" and "two".
        val (one, two) = listOf("one", "two").map { ChatEngine.sendMessage(alice, "direct", withBob, it)["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.content.toLong() }
        val selected = mutableStateOf<Set<Any?>?>(setOf(one))

        IdsStateAction(null, chat, selected, 1).invoke(listOf(one), false)
        assertTrue(idleUntil { selected.value == null })
        assertEquals(listOf("two"), texts(alice, withBob))
        // Bob still holds both, so the false choice removed only alice's copy.
        assertEquals(listOf("one", "two"), texts(bob, withAlice))

        // The first action left the selection null, so it is set again before the second choice.
        selected.value = setOf(two)
        IdsStateAction(null, chat, selected, 1).invoke(listOf(two), true)
        assertTrue(idleUntil { selected.value == null })
        assertEquals(emptyList<String>(), texts(alice, withBob))
        // Bob's "two" is gone as well, while his "one" from the first round remains.
        assertEquals(listOf("one"), texts(bob, withAlice))
    }
}

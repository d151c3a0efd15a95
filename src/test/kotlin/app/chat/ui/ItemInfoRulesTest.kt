/*
 * Checks that a message's info is the item together with its chat's counters, and that it is read
 * again when the core changes the item. Bob sends Alice one message. From Alice's side,
 * ChatFetchCoroutine returns one object that is both a ChatStats and a ChatItem2, with zero unread
 * and no reactions. VideoPreviewLoader then runs on an IO coroutine as a listener. After Bob
 * reacts with a thumbs-up, it must store the reread info both in the Ref and in the shown state.
 * The test polls the Ref for up to ten seconds and then cancels the listener.
 */
package app.chat.ui

import android.app.Application
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatItem2
import app.model.ChatItemInfo
import app.model.ChatOptions
import app.model.ChatStats
import app.model.ContactConnectionKind
import app.model.MessageItem
import app.model.RequestParams
import chatcore.ChatEngine
import chatcore.react
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

/**
 * A message's info (ChatFetchCoroutine, VideoPreviewLoader): read from the core it is the item as the
 * chat holds it now and the chat's counters at once, and when the core changes the item (the
 * contact reacts to it) the info is read again, with the change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemInfoRulesTest {
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    @Test
    fun theInfoIsTheItemWithItsChatsCountersAndIsReadAgainWhenTheItemChanges() {
        ChatEngine.reset()
        /**
         * Declared outside and assigned inside runBlocking, because Bob's ids are needed later to
         * react from his side.
         */
        val bobId: Long
        val bobChatId: Long
        val bobItemId: Long
        runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            val link = ApiClient.apiCreateLink(null)!!
            // Bob is created after Alice, so he is active and the connect and send below come from
            // his side.
            bobId = ApiClient.apiCreateActiveUser("bob")!!.userId
            bobChatId = ApiClient.apiConnect(null, link, ChatOptions())!!.info.apiId
            bobItemId = ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, bobChatId, null, false, null,
                listOf(Composed(TextContent(text = "hi alice")))))!!.single().itemId
            // Alice is made active and the repository refreshed, so the chats read next are hers.
            ApiClient.apiSetActiveUser(alice.userId)
            assertTrue(AccountRepository.refreshState())
        }
        val chat = AccountRepository.chats.value.single()
        /**
         * Alice's copy of Bob's message, the only item in her only chat.
         */
        val received = runBlocking { ApiClient.apiGetChat(null, chat.info.account(), chat.info.apiId)!!.chatItems.single() }

        /**
         * The info for Alice's item. The same object is then checked both as ChatStats and as
         * ChatItem2.
         */
        val info = runBlocking { ChatFetchCoroutine(null, chat.info, received, chat.info).invoke(this) }!!
        val stats: ChatStats = info
        assertEquals(received.itemId, (info as ChatItem2).id)
        assertEquals(0, stats.unreadCount)
        assertTrue(MessageItem(info).reactions.isEmpty())

        /**
         * Holds what the info shows. It starts as the first info and must end holding the reread
         * one.
         */
        val shown = androidx.compose.runtime.mutableStateOf<Any?>(info)
        val latest = Ref.ObjectRef<ChatItem2?>()
        /**
         * Runs on its own IO scope, not the test thread, so the test is free to sleep and poll
         * while the listener waits for changes.
         */
        val listener = CoroutineScope(Dispatchers.IO).launch {
            VideoPreviewLoader(null, latest, received, chat.info, chat.info, shown).invoke(this)
        }
        val thumbsUp = JsonObject(mapOf("type" to JsonPrimitive("emoji"), "emoji" to JsonPrimitive("👍")))
        // once the listener listens, Bob reacts to his copy of the message
        Thread.sleep(500)
        /**
         * Bob reacts to his own copy, addressed by his ids; the final check expects this to appear
         * as one reaction on Alice's item.
         */
        ChatEngine.react(bobId, "direct", bobChatId, bobItemId, true, thumbsUp)
        val end = System.currentTimeMillis() + 10_000
        /**
         * Polls every 50 ms until the listener stores the reread item, for at most 10 000 ms.
         */
        while (latest.element == null && System.currentTimeMillis() < end) Thread.sleep(50)
        listener.cancel()
        val read = latest.element as ChatItemInfo
        /**
         * Checks for the same instance, so the shown state holds exactly the object the listener
         * stored.
         */
        assertTrue(shown.value === read)
        assertEquals(received.itemId, read.id)
        assertEquals(1, MessageItem(read).reactions.size)
    }
}

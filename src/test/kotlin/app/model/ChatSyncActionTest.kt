/*
 * Runs two users through the chat core to produce one incoming message, then checks that
 * ChatSyncAction puts it in AccountRepository's chats. Alice creates a link, Bob connects through
 * it and sends "hi alice", and the active user switches back to Alice so her only chat is the one
 * reloaded. The action runs on the IO dispatcher while the test thread keeps idling the main
 * looper.
 */
package app.model

import android.app.Application
import android.os.Looper
import chatcore.ChatEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ChatSyncAction loads a chat again from the core and hands it to the list on the main looper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSyncActionTest {
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    @Test
    fun aChatLoadedAgainReachesTheListedChats() {
        /**
         * Resetting the engine and emptying the chats means the final assertion sees only what
         * this sync delivered.
         */
        ChatEngine.reset()
        AccountRepository.chats.value = emptyList()
        val aliceChat = runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiCreateActiveUser("bob")!!
            val bobChat = ApiClient.apiConnect(null, link, ChatOptions())!!.info
            // Composed wraps TextContent so the serialized message has a msgContent object whose
            // type defaults to "text".
            ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, bobChat.chatId(), null, false, null, listOf(Composed(TextContent(text = "hi alice")))))!!
            ApiClient.apiSetActiveUser(alice.userId)
            // single() fails the test if Alice has anything other than exactly one chat.
            ApiClient.apiGetChats(null)!!.single().info
        }
        /**
         * The action is not run on the test thread, because that thread must stay free to idle the
         * main looper where the action's work is posted.
         */
        val sync = CoroutineScope(Dispatchers.IO).launch { ChatSyncAction(null, aliceChat, AccountRepository).run() }
        /**
         * A ten-second deadline bounds the wait if the job never completes.
         */
        val end = System.currentTimeMillis() + 10_000
        while (!sync.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        /**
         * The expected value is exactly one chat holding one item, "hi alice".
         */
        assertEquals(listOf(listOf("hi alice")), AccountRepository.chats.value.map { chat -> chat.chatItems.map { it.text } })
    }
}

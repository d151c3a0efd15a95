/*
 * Checks that sending a reaction through ShareCoroutine replaces the chat item in the repository
 * with the core's updated copy. The second user sends one text message to the first, whose chat
 * and received item are then read back. Each share runs on an IO coroutine while the test idles
 * the Robolectric main looper, since work posted to the main thread only runs when that looper is
 * idled. Reactions are decoded from the item's raw JSON and compared after a thumbs-up is added
 * and then taken back.
 */
package app.chat.ui

import android.app.Application
import android.os.Looper
import app.model.AccountRepository
import app.model.ApiClient
import app.model.CIReactionCount
import app.model.ChatMessage
import app.model.ChatOptions
import app.model.ContactConnectionKind
import app.model.JsonConfig
import app.model.Reaction
import app.model.RequestParams
import chatcore.ChatEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A reaction on a message (ShareCoroutine): the core's answer replaces the item in the chat that the list shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactionJobTest {
    /**
     * TextContent and Composed serialize as the msgContent of the sent message, and the type field
     * defaults to text.
     */
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    /** Runs [work] off the main thread while the main looper runs what it posts. */
    private fun runWhileIdling(work: suspend () -> Unit) {
        /**
         * The main looper is idled every 10 ms until the job ends or 10 seconds pass. The
         * assertion after the loop fails a job that timed out, so the test does not go on reading
         * stale state.
         */
        val job = CoroutineScope(Dispatchers.IO).launch { work() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(job.isCompleted)
    }

    /**
     * An item with no reactions field gives an empty list, which the check after taking the
     * reaction back relies on.
     */
    private fun reactions(item: ChatMessage): List<CIReactionCount> =
        item.record.json["reactions"]?.let { JsonConfig.json.decodeFromJsonElement(ListSerializer(CIReactionCount.serializer()), it) }.orEmpty()

    @Test
    fun addingAndTakingBackAReactionShowsTheCoreAnswerInTheChat() {
        ChatEngine.reset()
        val received = runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiCreateActiveUser("bob")!!
            val bobChat = ApiClient.apiConnect(null, link, ChatOptions())!!.info
            ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, bobChat.apiId, null, false, null,
                listOf(Composed(TextContent(text = "hi alice")))))!!
            ApiClient.apiSetActiveUser(alice.userId)
            assertTrue(AccountRepository.refreshState())
            val chat = AccountRepository.chats.value.single()
            ApiClient.apiGetChat(null, chat.info.account(), chat.info.apiId)!!.chatItems.single()
        }
        val chat = AccountRepository.chats.value.single()
        val thumbsUp = Reaction(JsonObject(mapOf("type" to JsonPrimitive("emoji"), "emoji" to JsonPrimitive("👍"))))

        runWhileIdling { ShareCoroutine(null, chat.info, received, true, thumbsUp).share() }
        val shown = AccountRepository.chats.value.single().chatItems.single()
        assertEquals(received.itemId, shown.itemId)
        // Because this user added it, the thumbs-up shows with userReacted true and a count of 1.
        assertEquals(listOf(CIReactionCount(thumbsUp, true, 1)), reactions(shown))

        runWhileIdling { ShareCoroutine(null, chat.info, received, false, thumbsUp).share() }
        val after = AccountRepository.chats.value.single().chatItems.single()
        assertEquals(emptyList<CIReactionCount>(), reactions(after))
    }
}

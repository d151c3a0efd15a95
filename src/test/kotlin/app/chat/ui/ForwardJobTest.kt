/*
 * Runs the forward flow against the chat core with no UI. Alice connects to Bob and Carol, sends
 * Bob a text and a picture, and then forwards both into her chat with Carol. ForwardItemsAction
 * fills six MutableState slots with what the forward screen would hold. ForwardSendCoroutine is
 * then called directly, with a send lambda that goes through ApiClient.forwardItems, and it must
 * set the done flag and run the dropped-items callback. The checks read back Alice's chat with
 * Carol and, after a profile switch, Carol's own copies, each marked with meta.itemForwarded.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatInfo
import app.model.ChatMessage
import app.model.ChatOptions
import app.model.ContactConnectionKind
import app.model.RequestParams
import app.model.SendParams
import chatcore.ChatEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forwarding: the chosen messages are loaded (ForwardItemsAction), then sent into another chat (ForwardSendCoroutine). */
class ForwardJobTest {
    /**
     * Serialized into each composed message the core receives. The type defaults to "text"; the
     * picture uses "image" with empty text.
     */
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class FileSource(val filePath: String)

    /**
     * One message to send: its content and, for a file, the path the file is read from.
     */
    @Serializable
    class Composed(val msgContent: TextContent, val fileSource: FileSource? = null)

    @Test
    fun forwardedCopiesArriveInTheOtherChatMarkedAsForwarded() = runBlocking {
        /**
         * Resets the core so that the profiles and links made below are the only ones.
         */
        ChatEngine.reset()
        assertTrue(ApiClient.start())
        val bob = ApiClient.apiCreateActiveUser("bob")!!
        val bobLink = ApiClient.apiCreateLink(null)!!
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        val carolLink = ApiClient.apiCreateLink(null)!!
        /**
         * Alice is created last, so she is the active profile and both connects below are made
         * from her side.
         */
        ApiClient.apiCreateActiveUser("alice")!!
        val withBob = ApiClient.apiConnect(null, bobLink, ChatOptions())!!
        val withCarol = ApiClient.apiConnect(null, carolLink, ChatOptions())!!
        /**
         * Three bytes are enough for the picture, since only its file name and file status are
         * checked.
         */
        val picture = java.io.File.createTempFile("sunset", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val sent = ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, withBob.info.apiId, null, false, null,
            listOf(Composed(TextContent(text = "meet at 5")), Composed(TextContent("image", ""), FileSource(picture.path)))))!!

        // the forward of the first message, loaded as the forward screen holds it
        val states = List(6) { mutableStateOf<Any?>(null) }
        /**
         * Loads the forward of the first sent item only. states[0] gets its messages, states[2] a
         * non-empty list and states[5] stays null, while states[1] holds the ChatInfo reused in
         * SendParams below.
         */
        ForwardItemsAction(TextStyle.Default, states[0], states[1], states[2], states[3], states[4], states[5], withBob, AccountRepository,
            AppSettings.instance, setOf(sent[0].itemId)).invoke()
        assertEquals(listOf("meet at 5"), (states[0].value as List<*>).map { (it as ChatMessage).text })
        assertTrue((states[2].value as List<*>).isNotEmpty())
        assertNull(states[5].value)

        // sent into the chat with carol, as the screen's send does
        val dropped = mutableStateOf<Any?>({ states[0].value = emptyList<ChatMessage>() })
        /**
         * A no-op for the unselect callback, which nothing here checks.
         */
        val unselected = mutableStateOf<Any?>({})
        val done: MutableState<Any?> = mutableStateOf(false)
        /**
         * Sends through the core, fails the test if forwardItems returns null, and then calls
         * onFinished.
         */
        val send: suspend (Long, SendParams, () -> Unit) -> Unit = { chatId, params, onFinished ->
            assertNotNull(ApiClient.forwardItems(null, chatId, params))
            onFinished()
        }
        /**
         * Called with loosely typed arguments and an empty continuation, then cast to a suspend
         * block so it runs in this runBlocking scope. The destination is Carol's chat, and both
         * sent items are forwarded, not just the one loaded above.
         */
        @Suppress("UNCHECKED_CAST")
        val coroutine = ForwardSendCoroutine(send as (Any?, Any?, Any?, Any?) -> Any?,
            mutableStateOf<Any?>(withCarol.info), SendParams(ContactConnectionKind.Direct, states[1].value as ChatInfo, listOf(sent[0].itemId, sent[1].itemId)),
            dropped, unselected, done, Continuation<Any?>(EmptyCoroutineContext) {}) as suspend CoroutineScope.() -> Any?
        coroutine(this)
        /**
         * done becomes true, and states[0] was emptied by the dropped callback.
         */
        assertEquals(true, done.value)
        assertEquals(emptyList<ChatMessage>(), states[0].value)

        /**
         * Alice's chat with Carol now holds exactly two items, the text copy and then the picture
         * copy, in the order they were sent.
         */
        val (copy, pictureCopy) = ApiClient.apiGetChat(null, ContactConnectionKind.Direct, withCarol.info.apiId)!!.chatItems
        assertEquals("meet at 5", copy.text)
        assertNotNull(copy.record.json["meta"]!!.jsonObject["itemForwarded"])
        // carol receives it marked as forwarded too
        ApiClient.apiSetActiveUser(carol.userId)
        val received = ApiClient.apiGetChats(null)!!.single()
        val (carolsCopy, carolsPicture) = ApiClient.apiGetChat(null, ContactConnectionKind.Direct, received.info.apiId)!!.chatItems
        assertEquals("meet at 5", carolsCopy.text)
        assertNotNull(carolsCopy.record.json["meta"]!!.jsonObject["itemForwarded"])
        // the picture arrives with its file, offered to carol as a file sent is
        assertEquals(picture.name, pictureCopy.record.json["file"]!!.jsonObject["fileName"]!!.jsonPrimitive.content)
        /**
         * Carol's copy of the picture is a file invitation she has not yet accepted, with status
         * type rcvInvitation.
         */
        assertEquals("rcvInvitation", carolsPicture.record.json["file"]!!.jsonObject["fileStatus"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        ApiClient.apiSetActiveUser(bob.userId)
        /**
         * Unit makes the runBlocking block return Unit, as a JUnit test method must.
         */
        Unit
    }
}

/*
 * Tests, under Robolectric, the composer's send job (ExecuteRequestCoroutine) and the contact
 * info's message and contact actions (EventHandler), checking results in ChatEngine. connected
 * resets the engine and connects alice to bob, returning alice's id and her one chat. The send
 * test reuses the same draft, quote, sending, error and result holders across calls, so each step
 * builds on what the previous one left. The send test covers an empty draft, a plain message, a
 * reply, an attachment and a chat unknown to the core.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import app.model.Contact
import app.model.DirectChat
import app.model.LocalProfile
import app.model.MessageItem
import chatcore.ChatEngine
import domain.DirectTargetAction
import domain.WrappedTargetAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The composer's send with its attachment (ExecuteRequestCoroutine) and the contact info's actions
 * on a chat's messages (EventHandler), through the core facade into the engine stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposerSendRulesTest {
    /**
     * The same setup as the UI-free contact tests: bob, created last, makes the link while active,
     * and alice joins it.
     */
    private suspend fun connected(): Pair<Long, Album> {
        ChatEngine.reset()
        assertTrue(ApiClient.start())
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiSetActiveUser(alice.userId)
        ApiClient.apiConnect(null, link, ChatOptions())!!
        assertTrue(AccountRepository.refreshState())
        return alice.userId to AccountRepository.chats.value.single()
    }

    /**
     * Reads alice's message texts for the chat from the core, so checks do not depend on the
     * repository's copy.
     */
    private fun texts(userId: Long, chat: Album) = ChatEngine.chatItems(userId, "direct", chat.id).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    @Test
    fun emptyDraftSendsNothingTextGoesAsReplyAndFailureKeepsTheDraft() = runBlocking {
        val (userId, chat) = connected()
        val draft = mutableStateOf<Any?>(SettingsState())
        val sending = mutableStateOf<Any?>(null)
        val error = mutableStateOf<Any?>(null)
        val quoted = mutableStateOf<Any?>(null)
        val result = mutableStateOf<Any?>(null)
        // coroutineScope waits for the job and anything it launches before send returns.
        suspend fun send(target: Album) = coroutineScope {
            ExecuteRequestCoroutine(null, draft, null, target, AccountRepository, emptySet<Any>(), sending, error, TextStyle.Default,
                quoted, mutableStateOf(null), result).invoke(this)
        }
        // A default SettingsState has no text and no attachment, so nothing reaches the core and
        // result stays null.
        send(chat)
        assertEquals(emptyList<String>(), texts(userId, chat))
        assertEquals(null, result.value)

        draft.value = SettingsState(ChatItem("hello"))
        send(chat)
        assertEquals(listOf("hello"), texts(userId, chat))
        // After a successful send the draft's text is emptied and the sending flag cleared.
        assertEquals("", (draft.value as SettingsState).input.text)
        assertEquals(false, sending.value)
        // result holds the sent items; the single message is reused as the quote for the reply.
        val first = (result.value as List<*>).single() as MessageItem

        draft.value = SettingsState(ChatItem("a reply"))
        quoted.value = first
        // With quoted set, the message is stored with a quotedItem, and the quote is cleared
        // afterwards.
        send(chat)
        assertEquals(listOf("hello", "a reply"), texts(userId, chat))
        assertNotNull(ChatEngine.chatItems(userId, "direct", chat.id).last()["quotedItem"])
        assertEquals(null, quoted.value)

        // the attachment goes as a file message of its own
        val picked = java.io.File.createTempFile("photo", ".txt").apply { writeText("bytes") }
        // An empty text with a picked file still sends: the file travels as its own message.
        draft.value = SettingsState(ChatItem(""), preview = MediaPreview(listOf(picked.path), listOf(picked.toURI())))
        send(chat)
        assertNotNull(ChatEngine.chatItems(userId, "direct", chat.id).last()["file"])
        // Three items: hello, the reply and the file message.
        assertEquals(3, texts(userId, chat).size)

        // a chat that the core does not hold: the core's error shows and the draft stays for another try
        draft.value = SettingsState(ChatItem("lost"))
        // Contact id 999 is not in the core, so the send fails.
        send(Album(null, DirectChat(Contact(999L, "nobody", LocalProfile(999L, "nobody", "", null, localAlias = ""))), emptyList()))
        assertNotNull(error.value)
        // On failure the draft keeps its text for another try.
        assertEquals("lost", (draft.value as SettingsState).input.text)
    }

    @Test
    fun contactInfoClearsTheChatThenDeletesTheContact() = runBlocking {
        val (userId, chat) = connected()
        ChatEngine.sendMessage(userId, "direct", chat.id, "one")
        val contact = (chat.chatInfo as DirectChat).contact
        // Judging by the assert, DirectTargetAction clears the chat's messages in the core.
        EventHandler(DirectTargetAction, AppSettings, null, chat.chatInfo, contact).invoke()
        assertEquals(emptyList<String>(), texts(userId, chat))
        // WrappedTargetAction deletes the contact, which must be gone from both the repository's
        // chat list and the core.
        EventHandler(WrappedTargetAction, AppSettings, null, chat.chatInfo, contact).invoke()
        assertTrue(AccountRepository.chats.value.none { it.id == chat.id })
        assertTrue(ChatEngine.contacts(userId).none { it["contactId"]!!.jsonPrimitive.content.toLong() == chat.id })
    }
}

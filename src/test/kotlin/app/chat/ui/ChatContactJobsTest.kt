/*
 * Tests the chat screens' contact rename job and message selection jobs against a freshly reset
 * ChatEngine, driven through ApiClient and AccountRepository. Before each test, freshEngine resets
 * the engine and starts the client. aliceWithBob then connects two users, and the single chat this
 * leaves in alice's list is handed to the job under test. Jobs are invoked directly, with
 * mutableStateOf holders as the screen state. Each test checks both those holders and what
 * AccountRepository reads back from the core.
 */
package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatOptions
import app.model.ContactConnectionKind
import app.model.DirectChat
import app.model.RequestParams
import app.model.SelectionLimits
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The chat screens' contact and selection jobs, through the first commit's classes over the engine stand-in. */
class ChatContactJobsTest {
    /**
     * The message content object; its type field defaults to "text", so a test only supplies the
     * text.
     */
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    /**
     * Wraps the content under msgContent; a list of these is the message payload that
     * RequestParams carries to sendMessage.
     */
    @Serializable
    class Composed(val msgContent: TextContent)

    @Before
    fun freshEngine() {
        /**
         * Resetting before start clears users, contacts and messages left by an earlier test,
         * which would otherwise break the single() lookups below.
         */
        ChatEngine.reset()
        /**
         * The test stops here if the client does not report a successful start.
         */
        runBlocking { assertTrue(ApiClient.start()) }
    }

    /** alice connected to bob, with bob's chat in alice's list. */
    private fun aliceWithBob() = runBlocking {
        // Only alice's id is needed later, to switch back to her; bob's creation result is just
        // checked for non-null.
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        ApiClient.apiCreateActiveUser("bob")!!
        // bob was created last, so the link is made while he is the active user; alice is then
        // made active and joins through it.
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiSetActiveUser(alice.userId)
        ApiClient.apiConnect(null, link, ChatOptions())!!
        // refreshState reloads the chats from the core, and single() then requires that alice has
        // exactly one chat, the one with bob.
        assertTrue(AccountRepository.refreshState())
        AccountRepository.chats.value.single()
    }

    @Test
    fun renamingAContactKeepsTheNameInTheCoreAndTheList() = runBlocking {
        val chat = aliceWithBob()
        val shown = mutableStateOf("bob")
        // invoke(this) runs the save in the runBlocking scope, so it has finished before the
        // asserts read its results.
        SaveNameCoroutine(AccountRepository, chat, "Bobby", shown).invoke(this)

        assertEquals("Bobby", shown.value)
        val listed = (AccountRepository.chats.value.single().info as DirectChat).contact
        assertEquals("Bobby", listed.profile.localAlias)
        assertEquals("Bobby", listed.profile.profileViewName)
        // The core keeps it: the contact read again has the alias.
        assertTrue(AccountRepository.refreshState())
        assertEquals("Bobby", (AccountRepository.chats.value.single().info as DirectChat).contact.profile.localAlias)
    }

    @Test
    fun clickingAMessageTogglesItsSelectionAndSelectingKeepsItSelected() = runBlocking {
        val chat = aliceWithBob()
        val contactId = (chat.info as DirectChat).contact.contactId
        val sent = ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, contactId, null, false, null,
            listOf(Composed(TextContent(text = "hi")))))!!.single()
        // null means no selection has been started; the first toggle creates the set.
        val selected = mutableStateOf<Set<Long>?>(null)
        val none = mutableStateOf(Unit)

        // With the selection state first and the message second, the lambda toggles the message's
        // id; from null this gives a one-element set.
        SelectionCheckLambda(selected, sent, none, none).invoke()
        assertEquals(setOf(sent.itemId), selected.value)
        // With the message first and the selection third, the lambda only selects, so the id
        // already in the set stays and the set is unchanged.
        SelectionCheckLambda(sent, none, selected, none).invoke()
        assertEquals(setOf(sent.itemId), selected.value)
        // The toggling form removes the selected id, which leaves an empty set rather than null.
        SelectionCheckLambda(selected, sent, none, none).invoke()
        assertEquals(emptySet<Long>(), selected.value)
    }

    @Test
    fun selectionModeSelectsTheLastMessageOnlyWhileTheListIsUnderTheLimit() = runBlocking {
        val chat = aliceWithBob()
        val contactId = (chat.info as DirectChat).contact.contactId
        val (first, last) = listOf("one", "two").map { s ->
            ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, contactId, null, false, null,
                listOf(Composed(TextContent(text = s)))))!!.single()
        }
        // One plain set is shared by every run, so ids picked by earlier runs stay in it and the
        // later asserts include them.
        val selected = HashSet<Long>()
        fun run(enabled: Boolean, items: List<Any>) =
            SelectionLimitCoroutine(mutableStateOf(enabled), mutableStateOf(items), selected, null).invokeSuspend(Unit)

        // Selection mode off: nothing is picked, even with items present.
        run(false, listOf(first, last))
        assertEquals(emptySet<Long>(), selected)
        run(true, emptyList())
        assertEquals(emptySet<Long>(), selected)
        // Only the list's last element is picked: last's id, not first's.
        run(true, listOf(first, last))
        assertEquals(setOf(last.itemId), selected)
        // A list that has reached SelectionLimits.max gets nothing more selected; one item fewer does.
        run(true, List(SelectionLimits.max) { first })
        assertEquals(setOf(last.itemId), selected)
        // (max − 2) copies of last plus first gives max − 1 items, which is under the limit, so
        // the last element, first, is added next to last's earlier pick.
        run(true, List(SelectionLimits.max - 2) { last } + listOf(first))
        assertEquals(setOf(last.itemId, first.itemId), selected)
    }
}

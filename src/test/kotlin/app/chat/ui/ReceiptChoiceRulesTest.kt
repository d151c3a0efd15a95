/*
 * Checks SwitchAction's delivery receipts choice for one direct chat against a real core, with
 * ChatSettingsStore cleared so that no earlier choice is read. Each kind is applied in turn, and
 * the choice is read back from three places: the store, the Options settings state, and a
 * DirectChat built again from the contact. The run counter and Feedback's trigger count separate
 * the action, which runs for every kind, from the feedback, which fires for every kind except 0.
 */
package app.chat.ui

import android.app.Application
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatOptions
import app.model.ChatSettingsStore
import app.model.DirectChat
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import model.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.Feedback

/**
 * A chat's own delivery receipts choice (SwitchAction): kind 1 turns them on, kind 2 and every
 * unknown kind off, each with the switch's feedback; kind 0 goes back to the profile's default
 * without it. The chat's info, built again, reads the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptChoiceRulesTest {
    @Test
    fun eachKindKeepsItsChoiceForTheChatAndRunsTheAction() {
        ChatEngine.reset()
        ChatSettingsStore.clear()
        runBlocking {
            assertTrue(ApiClient.start())
            val alice = ApiClient.apiCreateActiveUser("alice")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiCreateActiveUser("bob")!!
            ApiClient.apiConnect(null, link, ChatOptions())!!
            ApiClient.apiSetActiveUser(alice.userId)
            assertTrue(AccountRepository.refreshState())
        }
        val chat = AccountRepository.chats.value.single()
        val contact = (chat.chatInfo as DirectChat).contact
        val options = Options()
        var ran = 0
        // Feedback's count is shared, so the test compares against its value here rather than
        // against zero.
        val fired = Feedback.trigger.count.intValue

        // Kind 7 is not a known kind, so it must turn receipts off just as kind 2 does.
        for ((kind, choice) in listOf(1 to true, 2 to false, 1 to true, 7 to false)) {
            SwitchAction(chat, options, { ran++ }, kind).invoke()
            assertEquals(choice, ChatSettingsStore.get(chat.chatInfo)!!.sendRcpts)
            assertEquals(choice, options.settings.value!!.sendRcpts)
            assertEquals(choice, DirectChat(contact).content.flags.enabled)
        }
        SwitchAction(chat, options, { ran++ }, 0).invoke()
        assertNull(ChatSettingsStore.get(chat.chatInfo)!!.sendRcpts)
        assertNull(DirectChat(contact).content.flags.enabled)
        // The action ran for all five invocations, while only the four non-zero kinds fired
        // feedback.
        assertEquals(5, ran)
        assertEquals(fired + 4, Feedback.trigger.count.intValue)
    }
}

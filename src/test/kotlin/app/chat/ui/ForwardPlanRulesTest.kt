/*
 * Checks both outcomes of validateAndReportCoroutine for a forward from Alice's chat with Bob.
 * When every id names an item of the chat, pending is set to the chat's key paired with the ids,
 * and no dialog opens. When one id names no item, pending stays null and one dialog is added. Both
 * shared states are cleared before each call, so each assertion sees only that call's effect.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatMessage
import app.model.ChatOptions
import app.model.ContactConnectionKind
import app.model.RequestParams
import app.ui.DialogController
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The core's forward plan before a forward (validateAndReportCoroutine): all items go straight to the picker; items that are gone make an alert first. */
class ForwardPlanRulesTest {
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    @Test
    fun itemsThatAreAllThereGoToThePickerAndMissingOnesMakeAnAlert() = runBlocking {
        ChatEngine.reset()
        ApiClient.start()
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiCreateActiveUser("alice")!!
        val chat = ApiClient.apiConnect(null, link, ChatOptions())!!.info
        val items: List<ChatMessage> = ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, chat.apiId, null, false, null,
            listOf(Composed(TextContent(text = "m1")), Composed(TextContent(text = "m2")))))!!
        val ids = items.map { it.itemId }
        DialogController.shared.clear()
        /**
         * Cleared first so the assertion below sees only what this call set.
         */
        ForwardRequests.pending.value = null
        validateAndReportCoroutine(ids.toSet(), null, chat)
        assertEquals(AccountRepository.chatKey(chat) to ids, ForwardRequests.pending.value)
        assertEquals(0, DialogController.shared.contents.value.size)
        ForwardRequests.pending.value = null
        /**
         * 9_999 names no item in this fresh chat, so the set mixes one real item with a missing
         * one.
         */
        validateAndReportCoroutine(setOf(ids[0], 9_999L), null, chat)
        assertNull(ForwardRequests.pending.value)
        assertEquals(1, DialogController.shared.contents.value.size)
        /**
         * Clears the alert so it does not stay in the shared dialog state after the test.
         */
        DialogController.shared.clear()
    }
}

package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.ChatMessage
import app.model.ChatOptions
import app.model.ContactConnectionKind
import app.model.RequestParams
import app.model.SelectionLimits
import app.model.apiDeleteChatItems
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules that selecting and deleting messages rest on: the selection limit, and a delete that names an item not in the chat. */
class SelectionRulesTest {
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    /** [count] messages sent to a new contact; answers the contact's id and the sent items. */
    private fun sent(count: Int): Pair<Long, List<ChatMessage>> = runBlocking {
        ChatEngine.reset()
        ApiClient.start()
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiCreateActiveUser("alice")!!
        val bob = ApiClient.apiConnect(null, link, ChatOptions())!!.info.apiId
        bob to ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, bob, null, false, null,
            (1..count).map { Composed(TextContent(text = "m$it")) }))!!
    }

    @Test
    fun aLongPressSelectsAClickTogglesAndTheSelectionStopsAtItsLimit() {
        val items = sent(SelectionLimits.max + 1).second
        val selection = mutableStateOf<Any?>(null)
        val none = mutableStateOf<Any?>(null)
        // a long press selects (kind 1), even when the message is in already
        SelectionCheckLambda(items[0], none, selection, none).invoke()
        SelectionCheckLambda(items[0], none, selection, none).invoke()
        assertEquals(setOf(items[0].itemId), selection.value)
        // a click toggles (kind 0)
        SelectionCheckLambda(selection, items[0], none, none).invoke()
        assertEquals(emptySet<Long>(), selection.value)
        for (item in items) SelectionCheckLambda(selection, item, none, none).invoke()
        assertEquals(items.take(SelectionLimits.max).map { it.itemId }.toSet(), selection.value)
    }

    @Test
    fun aDeleteThatNamesAnItemNotInTheChatDeletesNothing() = runBlocking {
        val (bob, items) = sent(2)
        assertNull(ApiClient.apiDeleteChatItems(null, ContactConnectionKind.Direct, bob, listOf(items[0].itemId, 9_999L)))
        assertEquals(2, ApiClient.apiGetChat(null, ContactConnectionKind.Direct, bob)!!.chatItems.size)
        assertEquals(listOf(items[1].itemId), ApiClient.apiDeleteChatItems(null, ContactConnectionKind.Direct, bob, listOf(items[1].itemId)))
        assertEquals(listOf("m1"), ApiClient.apiGetChat(null, ContactConnectionKind.Direct, bob)!!.chatItems.map { it.text })
    }
}

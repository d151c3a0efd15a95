/*
 * Calls the selection and deletion code directly against a freshly reset core, with no screen.
 * sent() creates bob, a link of bob's and then alice, who connects to it. It sends the given
 * number of text messages in one request and returns the contact id with the sent items. The tests
 * pass mutable holders to SelectionCheckLambda and MemberStateUpdater and read back the selection
 * and flags they set. The last test calls apiDeleteChatItems and checks the chat afterwards.
 */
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

/** The rules that selecting and deleting messages rest on: the selection limit, the selection bar's limits, and a delete that names an item not in the chat. */
class SelectionRulesTest {
    /**
     * The JSON shape of one message's content; type defaults to "text", so only the text varies.
     */
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    /** [count] messages sent to a new contact; answers the contact's id and the sent items. */
    private fun sent(count: Int): Pair<Long, List<ChatMessage>> = runBlocking {
        /**
         * Each call resets the core, so every test starts with an empty chat.
         */
        ChatEngine.reset()
        ApiClient.start()
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiCreateActiveUser("alice")!!
        /**
         * The apiId of the connect's result is the contact id used for every later call on this
         * chat.
         */
        val bob = ApiClient.apiConnect(null, link, ChatOptions())!!.info.apiId
        bob to ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, bob, null, false, null,
            (1..count).map { Composed(TextContent(text = "m$it")) }))!!
    }

    @Test
    fun aLongPressSelectsAClickTogglesAndTheSelectionStopsAtItsLimit() {
        // One more message than the limit, so the click loop tries to go past it.
        val items = sent(SelectionLimits.max + 1).second
        val selection = mutableStateOf<Any?>(null)
        val none = mutableStateOf<Any?>(null)
        // a long press selects (kind 1), even when the message is in already
        SelectionCheckLambda(items[0], none, selection, none).invoke()
        // A second long press on the same item still leaves a set of one, so a long press never
        // unselects.
        SelectionCheckLambda(items[0], none, selection, none).invoke()
        assertEquals(setOf(items[0].itemId), selection.value)
        // a click toggles (kind 0)
        SelectionCheckLambda(selection, items[0], none, none).invoke()
        assertEquals(emptySet<Long>(), selection.value)
        // Every item is clicked in order. The last click, which would be over the limit, is
        // dropped, so the set ends with the first max ids.
        for (item in items) SelectionCheckLambda(selection, item, none, none).invoke()
        assertEquals(items.take(SelectionLimits.max).map { it.itemId }.toSet(), selection.value)
    }

    @Test
    fun theSelectionBarDeletesUpTo200AndForwardsUpTo20AndDropsIdsNotInTheChat() {
        // Twenty-one items: one over the forwarding limit of 20 and well under the deleting limit
        // of 200.
        val (bob, items) = sent(21)
        val chat = runBlocking { ApiClient.apiGetChat(null, ContactConnectionKind.Direct, bob)!!.chatInfo }
        // the flags that the chat's selection bar reads (MemberStateUpdater): [6] Delete off, [7] Forward off
        fun flags(selected: Set<Long>): Pair<List<Any?>, Any?> {
            val selection = mutableStateOf<Any?>(selected)
            // Eight flag holders are passed, but only the last two, Delete off and Forward off,
            // are checked.
            val flags = List(8) { mutableStateOf<Any?>(null) }
            runBlocking {
                // MemberStateUpdater's result is cast to a suspend lambda on CoroutineScope and
                // run inside runBlocking, so the flags are set before they are read.
                @Suppress("UNCHECKED_CAST")
                (MemberStateUpdater(chat, mutableStateOf<Any?>(items), selection, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], null)
                    as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
            }
            return flags.takeLast(2).map { it.value } to selection.value
        }
        // With nothing selected, both Delete and Forward are off.
        assertEquals(listOf(true, true), flags(emptySet()).first)
        assertEquals(listOf(false, false), flags(items.take(20).map { it.itemId }.toSet()).first)
        // Twenty-one selected: Delete stays on, Forward goes off.
        assertEquals(listOf(false, true), flags(items.map { it.itemId }.toSet()).first)
        // Id 9999 is not one of the chat's items, so the updater removes it from the selection.
        assertEquals(setOf(items[0].itemId), flags(setOf(items[0].itemId, 9_999L)).second)
    }

    @Test
    fun aDeleteThatNamesAnItemNotInTheChatDeletesNothing() = runBlocking {
        val (bob, items) = sent(2)
        // A null answer and an unchanged count of 2 show that the whole request is refused, not
        // only the unknown id.
        assertNull(ApiClient.apiDeleteChatItems(null, ContactConnectionKind.Direct, bob, listOf(items[0].itemId, 9_999L)))
        assertEquals(2, ApiClient.apiGetChat(null, ContactConnectionKind.Direct, bob)!!.chatItems.size)
        // A valid delete answers the deleted ids, leaving only "m1".
        assertEquals(listOf(items[1].itemId), ApiClient.apiDeleteChatItems(null, ContactConnectionKind.Direct, bob, listOf(items[1].itemId)))
        assertEquals(listOf("m1"), ApiClient.apiGetChat(null, ContactConnectionKind.Direct, bob)!!.chatItems.map { it.text })
    }
}

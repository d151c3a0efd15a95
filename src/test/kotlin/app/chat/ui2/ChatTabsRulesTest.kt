/*
 * Checks ChatTabs.shown in two ways: on Albums built by hand, and on chats read from a real core
 * through ApiClient. The first test covers each tab's filter and that ALL lists the enum entries
 * in their declared order. The second creates users who connect and send messages at spaced times,
 * then checks the newest-first order of the All tab.
 */
package app.chat.ui2

import app.model.Album
import app.model.ChatStats
import app.model.Contact
import app.model.DirectChat
import app.model.LocalProfile
import app.model.ApiClient
import chatcore.ChatEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The chat list's rules: which chats each tab shows, and their order (the newest message first, chats without one last). */
class ChatTabsRulesTest {
    /**
     * The Album has no items; unread comes from ChatStats and favorite is passed as the flag.
     */
    private fun contact(id: Long, name: String, unread: Boolean = false, favorite: Boolean = false) = Album(
        null,
        DirectChat(Contact(id, name, LocalProfile(id, name, "", null, localAlias = ""))),
        emptyList(), ChatStats(unreadChat = unread), favorite,
    )

    @Test
    fun eachTabShowsOnlyTheChatsThatMatchIt() {
        val plain = contact(1, "Ann")
        val unread = contact(2, "Ben", unread = true)
        val favorite = contact(3, "Cal", favorite = true)
        val chats = listOf(plain, unread, favorite)
        // All and Contacts are compared as sets, since chats without messages have no order
        // between them that is asserted here.
        assertEquals(chats.toSet(), ChatTabs.shown(chats, ChatTabs.All).toSet())
        assertEquals(listOf(unread), ChatTabs.shown(chats, ChatTabs.Unread))
        assertEquals(listOf(favorite), ChatTabs.shown(chats, ChatTabs.Favorites))
        // Every chat here is a direct contact, so Groups is empty.
        assertEquals(emptyList<Album>(), ChatTabs.shown(chats, ChatTabs.Groups))
        assertEquals(chats.toSet(), ChatTabs.shown(chats, ChatTabs.Contacts).toSet())
        assertEquals(ChatTabs.entries, ChatTabs.ALL)
    }

    @Test
    fun theChatWithTheNewestMessageComesFirstAndChatsWithoutOneLast() {
        // reset and start give an empty core, and the reset at the end leaves nothing behind for
        // other tests.
        ChatEngine.reset()
        ChatEngine.start()
        val (ann, ben) = ChatEngine.createActiveUser("Ann") to ChatEngine.createActiveUser("Ben")
        val cal = ChatEngine.createActiveUser("Cal")
        val me = ChatEngine.createActiveUser("Me")
        for (u in listOf(cal, ben, ann)) ChatEngine.connect(me.userId, ChatEngine.createLink(u.userId))
        // Ben sends before Ann, with a 20 ms pause so their timestamps differ, and Cal sends
        // nothing: this gives the expected order Ann, Ben, then Cal.
        for (u in listOf(ben, ann)) {
            ChatEngine.sendMessage(u.userId, "direct", ChatEngine.contacts(u.userId).single()["contactId"].toString().toLong(), "hi")
            Thread.sleep(20)
        }
        ChatEngine.setActiveUser(me.userId)
        // With Me as the active user, apiGetChats(null) returns Me's three direct chats.
        val chats = runBlocking { ApiClient.apiGetChats(null)!! }
        assertEquals(listOf("Ann", "Ben", "Cal"), ChatTabs.shown(chats, ChatTabs.All).map { it.chatInfo.displayName })
        ChatEngine.reset()
    }
}

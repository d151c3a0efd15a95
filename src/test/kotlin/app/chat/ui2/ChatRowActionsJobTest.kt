/*
 * Starts the app with two contacts and works on Bob's row through its long-press menu: it marks
 * the chat unread, then read, then favourite, then deletes it. Each result is checked on screen
 * and in the core through ChatEngine.chatMarks or contacts. The Unread and Favorites tabs are
 * clicked between steps to check that they hide Carol.
 */
package app.chat.ui2

import chatcore.ChatEngine
import chatcore.chatMarks
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.longClick
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * The chat list's row menu (a long press on a row) and its tabs: a chat marked unread shows its dot
 * and read again loses it, a favourite shows its star, each in the core; the Unread and Favorites
 * tabs show only those chats; a deleted chat leaves the list and the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ChatRowActionsJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aRowsMenuMarksItUnreadAndReadMakesItAFavouriteAndDeletesItAndTheTabsFilter() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val carol = ChatEngine.createActiveUser("Carol")
        ChatEngine.connect(alice.userId, ChatEngine.createLink(carol.userId))
        ChatEngine.setActiveUser(alice.userId)
        // contacts returns JSON maps, and the id is parsed through its string form into a Long;
        // the first contact is taken to be Bob.
        val bobsContact = ChatEngine.contacts(alice.userId).first()["contactId"].toString().toLong()
        val host = AppDriver.start().second
        assertNotNull(awaitText(host, "Carol"))

        longClick(host, "Bob")
        click(host, "Mark unread")
        // The unread dot is drawn as " ●" with a leading space after the name.
        assertNotNull(awaitText(host, " ●"))
        assertTrue(ChatEngine.chatMarks(alice.userId, "direct", bobsContact).unread)
        click(host, "Unread")
        assertTrue(awaitGone(host, "Carol"))
        assertNotNull(awaitText(host, "Bob"))
        longClick(host, "Bob")
        // Marking the chat read while the Unread tab is shown removes Bob from that tab too.
        click(host, "Mark read")
        assertTrue(awaitGone(host, "Bob"))
        assertEquals(false, ChatEngine.chatMarks(alice.userId, "direct", bobsContact).unread)

        // The test returns to All, where Bob shows again, before making him a favourite.
        click(host, "All")
        longClick(host, "Bob")
        click(host, "Favorite")
        assertNotNull(awaitText(host, "★ Bob"))
        assertTrue(ChatEngine.chatMarks(alice.userId, "direct", bobsContact).favorite)
        click(host, "Favorites")
        assertTrue(awaitGone(host, "Carol"))

        // The row's text is now "★ Bob", so the long press has to target that text.
        longClick(host, "★ Bob")
        click(host, "Delete")
        assertNotNull(awaitText(host, "Delete chat?"))
        // The first Delete opens the "Delete chat?" dialog, and this second one is the dialog's
        // confirming button.
        click(host, "Delete")
        assertTrue(awaitGone(host, "★ Bob"))
        // Display names come out of the JSON with their quotes, which are trimmed before
        // comparing.
        assertEquals(listOf("Carol"), ChatEngine.contacts(alice.userId).map { it["localDisplayName"].toString().trim('"') })
    }
}

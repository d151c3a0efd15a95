/*
 * Starts the app from a fresh install with two contacts, each of whom has sent a message, and
 * checks the list's order and layout against the positions of the rendered text. The second test
 * opens the new-chat sheet, takes the shared link from the started chooser intent, and connects a
 * new contact while the sheet is still open. Positions come from boundsInWindow, where a smaller
 * top means higher on the screen.
 */
package app.chat.ui2

import android.content.Intent
import app.model.AccountRepository
import app.model.ContactConnectionKind
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import state.AppCore

/**
 * The main layout's chat list: each chat with its avatar and its last message and that message's
 * time, the newest first; a click opens one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ChatListJobTest {
    @Before
    fun startFresh() {
        // The install is wiped before startup so that only the chats this test creates exist.
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun theChatsShowWithTheirAvatarsAndLastMessagesNewestFirstAndAClickOpensOne() {
        // bob is the contact's own user; messages are sent from Bob's and Carol's side, so they
        // arrive in Alice's chats.
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val carol = ChatEngine.createActiveUser("Carol")
        ChatEngine.connect(alice.userId, ChatEngine.createLink(carol.userId))
        ChatEngine.setActiveUser(alice.userId)
        ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), "hi alice")
        // Carol sends after Bob, so her message is newer and her row must be above Bob's.
        ChatEngine.sendMessage(carol.userId, "direct", AppDriver.onlyContactId(carol.userId), "lunch?")
        val host = AppDriver.start().second

        val bobsMessage = awaitText(host, "hi alice")!!
        val carolsMessage = awaitText(host, "lunch?")!!
        assertEquals(true, carolsMessage.boundsInWindow.top < bobsMessage.boundsInWindow.top)
        // Each row shows the chat's initial in its avatar and the time its last message was sent today.
        val carolsChat = AccountRepository.chats.value.single { it.chatInfo.displayName == "Carol" }
        // The expected time is formatted the way the row shows it, as a localized short time in
        // the system zone, so the check holds under any locale or zone.
        val sent = carolsChat.chatItems.last().meta.itemTs.toEpochMilliseconds()
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(Instant.ofEpochMilli(sent).atZone(ZoneId.systemDefault()))
        // Tolerances are in pixels at the configured xxhdpi density: the avatar's initial is
        // centred within 40 px of the message's top, and the time ends within 20 px above it.
        assertEquals(carolsMessage.boundsInWindow.top, awaitText(host, "C")!!.boundsInWindow.center.y, 40f)
        assertEquals(carolsMessage.boundsInWindow.top, awaitText(host, time)!!.boundsInWindow.bottom, 20f)

        // A message that arrives later puts its chat first, with that message.
        ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), "still there?")
        // Bob's later message moves his chat above Carol's, and his row now shows that message.
        val newest = awaitText(host, "still there?")!!
        assertEquals(true, newest.boundsInWindow.top < AppDriver.findText(host, "lunch?")!!.boundsInWindow.top)

        click(host, "Bob")
        val bobsChat = AccountRepository.chats.value.single { it.chatInfo.displayName == "Bob" }
        // The opened chat is recorded in AppCore as the key made from the Direct kind and the chat
        // id.
        assertEquals(AccountRepository.chatKey(ContactConnectionKind.Direct, bobsChat.id), AppCore.currentChatId.value)
    }

    @Test
    fun aContactThatConnectsWhileTheNewChatSheetIsOpenShowsOnceItCloses() {
        val zoe = ChatEngine.createActiveUser("Zoë Ångström")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        // The list starts with no chats, so the empty-state text shows.
        assertEquals(true, awaitText(host, "You have no chats") != null)

        click(host, "New chat")
        click(host, "Create a link")
        click(host, "Share")
        // Share starts a chooser activity, and the link is the EXTRA_TEXT of the intent it wraps.
        val chooser = shadowOf(SimplexApp.instance).nextStartedActivity
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val emile = ChatEngine.createActiveUser("Émile")
        ChatEngine.connect(emile.userId, link)
        ChatEngine.sendMessage(emile.userId, "direct", AppDriver.onlyContactId(emile.userId), "bonjour 1")
        // createActiveUser made Émile active, so Zoë is made active again before the next frame.
        ChatEngine.setActiveUser(zoe.userId)
        // One frame is drawn while the sheet is still open, before it is closed.
        AppDriver.frame(host)

        click(host, "Close")
        // After Close, the new chat with its message replaces the empty-state text, and since no
        // chat is open the placeholder shows.
        assertEquals(true, awaitText(host, "bonjour 1") != null)
        assertEquals(true, AppDriver.awaitGone(host, "You have no chats"))
        assertEquals(true, awaitText(host, "Select a chat") != null)
    }
}

/*
 * Checks the notifications the running app posts for messages, contact requests and calls that
 * reach its profiles. It also checks what their content intents and actions do when Android
 * delivers them. Each test empties the install and starts the API client. Profiles, links and
 * connections are made through ApiClient or ChatEngine in one process, so one profile's send
 * arrives at another profile of the same app. Notifications are found by title, the sender's
 * display name, and until runs the main looper while they arrive. A content intent is opened by
 * building MainActivity with it; an action is delivered by broadcasting its saved intent.
 */
package com.ixvinia.app.model

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import app.model.ConnLinkContact
import app.model.ContactConnectionKind
import app.model.DirectChat
import app.model.RequestParams
import app.model.User2
import app.model.apiCreateUserAddress
import app.settings.ui2.showChat
import chatcore.ChatEngine
import chatcore.contactRequests
import chatcore.hideUser
import chatcore.sendCallOffer
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.AppDriver.onlyContactId
import com.ixvinia.app.MainActivity
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.AppCore

/**
 * The notifications that the started app posts for what reaches its profiles, and their actions as
 * Android hands them to NtfManager$NtfActionReceiver (the broadcast of the action's intent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class NotificationsJobTest {
    /**
     * The serializable content of the message aliceWritesToBob sends: a type, "text" by default,
     * and the text.
     */
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    /**
     * Wraps that content under msgContent, one per item of the list that sendMessage takes.
     */
    @Serializable
    class Composed(val msgContent: TextContent)

    private val app get() = SimplexApp.instance
    /**
     * The shadow of the system notification manager, read anew on each use.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun startFresh() {
        freshInstall()
        // The API client has to answer true to its start before any profile is made through it.
        runBlocking { assertTrue(ApiClient.start()) }
    }

    @After
    fun cleanUp() = freshInstall()

    /** Runs the main looper until [done] holds, at most 10 s. */
    private fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * The first notification titled [title], or null when none is posted, which tests use to see
     * that one went or never came.
     */
    private fun posted(title: String): Notification? =
        notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }

    /** Android's delivery of the notification's action: its intent broadcast to the app. */
    private fun tap(action: Notification.Action) {
        // savedIntent is the intent that the action's PendingIntent wraps; broadcasting it reaches
        // the app's receiver as Android's delivery would.
        app.sendBroadcast(shadowOf(action.actionIntent).savedIntent)
    }

    /** Alice, the current profile, connects to Bob and writes "hello bob" to him; answers Bob once his notification is posted. */
    private suspend fun aliceWritesToBob(): User2 {
        // Bob is made active first so that the link made next is his; Alice is then made active
        // and connects through it, so the chat and the message are hers.
        val bob = ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiCreateActiveUser("alice")!!
        val chat = ApiClient.apiConnect(null, link, ChatOptions())!!
        // The contact id of Alice's direct chat addresses the message; the other arguments are
        // null or false.
        ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, (chat.info as DirectChat).contact.contactId, null, false, null,
            listOf(Composed(TextContent(text = "hello bob")))))!!
        // Bob's notification carries Alice's name as its title, so its post is awaited under
        // "alice".
        assertTrue(until { posted("alice") != null })
        return bob
    }

    @Test
    fun aMessageToAProfileWhoseChatIsClosedShowsItsSenderAndText() = runBlocking {
        aliceWritesToBob()
        assertEquals("hello bob", posted("alice")!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun openingAMessagesNotificationOpensItsChatUnderItsProfileInMainActivity() = runBlocking {
        val bob = aliceWritesToBob()
        // The content intent is launched into a new MainActivity, which has to make Bob current
        // and open his chat with Alice.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted("alice")!!.contentIntent).savedIntent).setup()
        assertEquals(bob.userId, AppSettings.currentUser.value?.userId)
        // Bob's only contact is Alice, and the chat key of that contact is what AppCore must hold
        // as the open chat.
        val bobsAlice = onlyContactId(bob.userId)
        assertEquals(AccountRepository.chatKey(ContactConnectionKind.Direct, bobsAlice), AppCore.currentChatId.value)
    }

    @Test
    fun openingTheNotificationOfAHiddenProfileKeepsTheCurrentOne() = runBlocking {
        val bob = aliceWritesToBob()
        val alice = AppSettings.currentUser.value!!.userId
        // Bob is hidden with a password and the users are reloaded, so the app sees him hidden
        // before the notification is opened.
        ChatEngine.hideUser(bob.userId, "secret")
        AppSettings.loadUsers()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted("alice")!!.contentIntent).savedIntent).setup()
        // Alice stays current and no chat is open: the notification does not switch to the hidden
        // profile.
        assertEquals(alice, AppSettings.currentUser.value?.userId)
        assertNull(AppCore.currentChatId.value)
    }

    @Test
    fun aMessageToTheChatThatIsOpenPostsNothing() = runBlocking {
        val bob = ApiClient.apiCreateActiveUser("bob")!!
        val bobsLink = ApiClient.apiCreateLink(null)!!
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        val carolsLink = ApiClient.apiCreateLink(null)!!
        ApiClient.apiCreateActiveUser("alice")!!
        val bobsChat = ApiClient.apiConnect(null, bobsLink, ChatOptions())!!
        ApiClient.apiConnect(null, carolsLink, ChatOptions())!!
        // Alice opens Bob's chat as the app opens a chat; then Bob, and after him Carol, write to her.
        showChat(null, bobsChat, null)
        ChatEngine.sendMessage(bob.userId, "direct", onlyContactId(bob.userId), "seen")
        ChatEngine.sendMessage(carol.userId, "direct", onlyContactId(carol.userId), "unseen")
        // Waiting for Carol's post, sent after Bob's message, gives Bob's message time to be
        // handled before the check that nothing came for it.
        assertTrue(until { posted("carol") != null })
        assertNull(posted("bob"))
    }

    @Test
    fun acceptingAContactRequestFromItsNotificationConnectsTheContact() = runBlocking {
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        val address = ApiClient.apiCreateUserAddress(null)!!
        ApiClient.apiCreateActiveUser("bob")!!
        // Bob connects to Carol's address, which makes a contact request to Carol; its
        // notification has Bob's name and one action.
        ApiClient.apiConnect(null, ConnLinkContact(address, null), ChatOptions())!!
        assertTrue(until { posted("bob") != null })
        val accept = posted("bob")!!.actions.single()
        assertEquals("Accept", accept.title.toString())

        // The action without the chat's id does nothing: the request waits, its notification stays.
        app.sendBroadcast(Intent(shadowOf(accept.actionIntent).savedIntent).apply { removeExtra("chatId") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ChatEngine.contactRequests(carol.userId).size)
        assertNotNull(posted("bob"))

        tap(accept)
        assertTrue(until { ChatEngine.contactRequests(carol.userId).isEmpty() })
        // Carol is made active and the state refreshed, so the chat list read next is hers, with
        // Bob in it.
        ApiClient.apiSetActiveUser(carol.userId)
        assertTrue(AccountRepository.refreshState())
        assertEquals(listOf("bob"), AccountRepository.chats.value.map { it.info.displayName })
        // The request's notification is taken away once the request is accepted.
        assertTrue(until { posted("bob") == null })
    }

    @Test
    fun rejectingAnIncomingCallFromItsNotificationEndsTheCall() = runBlocking {
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        // Carol connects through Bob's link; the id of her contact Bob keys the active call
        // awaited below.
        val carolsBob = (ApiClient.apiConnect(null, link, ChatOptions())!!.info as DirectChat).contact.contactId
        val bob = AppSettings.users.value!!.single { it.displayName == "bob" }
        val bobsCarol = onlyContactId(bob.userId)
        // Bob offers Carol an audio call; the wait needs both a notification titled bob and the
        // call listed under Carol's contact for him.
        ChatEngine.sendCallOffer(bob.userId, bobsCarol, "call-1", "offer", "[]", "audio", false)
        assertTrue(until { posted("bob") != null && AppSettings.activeCalls.containsKey(carolsBob) })
        val reject = posted("bob")!!.actions.single()
        assertEquals("Reject", reject.title.toString())

        tap(reject)
        // the call's item that the end brings may post a message notification from bob: only the call's one goes
        assertTrue(until { !AppSettings.activeCalls.containsKey(carolsBob) && notifications.allNotifications.none { it.channelId == NtfManager.CALL_CHANNEL } })
        // Rejecting from the notification leaves Carol the current profile.
        assertEquals(carol.userId, AppSettings.currentUser.value?.userId)
    }
}

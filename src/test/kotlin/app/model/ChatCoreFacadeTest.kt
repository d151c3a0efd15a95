/*
 * Runs the core facade against a reset ChatEngine. Profiles, links, contacts, direct and group
 * messages, role changes, stored settings and error answers go through several entry points:
 * core().apiClient, ApiClient, AppSettings.api, AppSettings.apiClient and chatModel.controller.
 * These share one engine and one active user, so what one call creates the next one sees. Calls
 * act as the active user, so the tests switch users before acting. Event listeners start
 * undispatched before the action that triggers them.
 */
package app.model

import chatcore.ChatEngine
import com.ixvinia.common.platform.chatModel
import com.ixvinia.common.platform.core
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The core facade (AppSettings / ApiClient / chatModel.controller) over the chat engine stand-in. */
class ChatCoreFacadeTest {
    /** A composed message as the send call's JSON has it. */
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    /**
     * text wraps the words in a Composed message whose content type stays at its default, "text".
     */
    private fun text(s: String) = Composed(TextContent(text = s))

    @Before
    fun freshEngine() {
        /**
         * Each test starts on an empty engine, and the client must start (return true) before any
         * call.
         */
        ChatEngine.reset()
        runBlocking { assertTrue(ApiClient.start()) }
    }

    @Test
    fun profiles() = runBlocking {
        val alice = core().apiClient.apiCreateActiveUser("alice", "Alice A")!!
        val bob = core().apiClient.apiCreateActiveUser("bob")!!
        // Users are listed in creation order. Creating a user makes it active, which is why bob is
        // current after he is made.
        assertEquals(listOf("alice", "bob"), AppSettings.users.value!!.map { it.displayName })
        assertEquals(bob.userId, AppSettings.currentUser.value!!.userId)
        // apiSetActiveUser returns the user made active. The profile update then changes alice's
        // full name, and alice stays current.
        assertEquals("alice", ApiClient.apiSetActiveUser(alice.userId)!!.displayName)
        assertEquals("Alice B", ApiClient.apiUpdateProfile("alice", "Alice B")!!.fullName)
        assertEquals(alice.userId, AppSettings.currentUser.value!!.userId)
    }

    @Test
    fun connectByLinkAndMessageBothWays() = runBlocking {
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        val bob = ApiClient.apiCreateActiveUser("bob")!!
        ApiClient.apiSetActiveUser(alice.userId)
        val link = ApiClient.apiCreateLink(null)!!
        // An UNDISPATCHED start runs the coroutine until it suspends while collecting, so it is
        // subscribed before bob connects. The timed await later fails after 5000 ms instead of
        // hanging if the event never comes.
        val aliceHears = async(start = CoroutineStart.UNDISPATCHED) {
            AppSettings.events.filterIsInstance<CoreEvent.ContactConnected>().first { it.userId == alice.userId }
        }

        ApiClient.apiSetActiveUser(bob.userId)
        val bobChat = AppSettings.api.apiConnect(null, link, ChatOptions())!!
        assertEquals("alice", (bobChat.info as DirectChat).contact.localDisplayName)
        val bobContactOfAlice = (bobChat.info as DirectChat).contact.contactId
        val aliceContactOfBob = withTimeout(5000) { aliceHears.await() }.contact
        assertEquals("bob", aliceContactOfBob.profile.displayName)

        val aliceGets = async(start = CoroutineStart.UNDISPATCHED) {
            AppSettings.events.filterIsInstance<CoreEvent.NewChatItem>().first { it.userId == alice.userId }
        }
        // Bob sends to his contact for alice; one composed message comes back as a single sent
        // item.
        val sent = AppSettings.apiClient.sendMessage(
            bobChat.id,
            RequestParams(ContactConnectionKind.Direct, bobContactOfAlice, null, false, null, listOf(text("hi alice"))),
        )!!
        assertEquals("hi alice", sent.single().text)
        assertEquals("hi alice", withTimeout(5000) { aliceGets.await() }.item.text)

        ApiClient.apiSetActiveUser(alice.userId)
        ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, aliceContactOfBob.contactId, null, false, null, listOf(text("hi bob"))))!!
        val aliceChat = ApiClient.apiGetChat(null, ContactConnectionKind.Direct, aliceContactOfBob.contactId)!!
        // sent is true on the active user's own items. The same two messages appear in sending
        // order, with the flag flipped in each user's view.
        assertEquals(listOf("hi alice" to false, "hi bob" to true), aliceChat.chatItems.map { it.text to it.sent })

        ApiClient.apiSetActiveUser(bob.userId)
        val bobSees = ApiClient.apiGetChat(null, ContactConnectionKind.Direct, bobContactOfAlice)!!
        assertEquals(listOf("hi alice" to true, "hi bob" to false), bobSees.chatItems.map { it.text to it.sent })
        // refreshState loads the active user's chats; bob's only chat is with alice.
        assertTrue(AccountRepository.refreshState())
        assertEquals(listOf("alice"), AccountRepository.chats.value.map { it.info.displayName })
    }

    @Test
    fun groupWithMembersAndRoleChange() = runBlocking {
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        val bob = ApiClient.apiCreateActiveUser("bob")!!
        // The link is made while bob is still active, so when alice connects, her new contact is
        // bob.
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiSetActiveUser(alice.userId)
        val contactBob = (ApiClient.apiConnect(null, link, ChatOptions())!!.info as DirectChat).contact

        val group = ApiClient.apiNewGroup(null, GroupProfile("team"))!!
        assertEquals(MemberRole2.Owner, group.membership.memberRole)
        val controller = chatModel.controller
        val renamed = controller.apiUpdateGroup(null, group.groupId, group.groupProfile.copy(description = "our team"))!!
        assertEquals("our team", renamed.groupProfile.description)

        // The add call takes model.GroupMemberRole rather than MemberRole2, yet the returned
        // member reads back as MemberRole2.Member.
        val added: List<GroupMember> = controller.apiAddMembers(null, group.groupId, listOf(contactBob.contactId), model.GroupMemberRole.Member)
        val bobMember = added.single()
        assertEquals("bob", bobMember.memberProfile.displayName)
        assertEquals(MemberRole2.Member, bobMember.memberRole)

        val changed = ApiClient.apiMemberRole(null, group.groupId, bobMember.groupMemberId, MemberRole2.Admin)!!
        assertEquals(MemberRole2.Admin, changed.memberRole)
        // updateMembers returns true and fills groupMembers with both members and their current
        // roles.
        assertTrue(AccountRepository.updateMembers(null, group.groupId))
        assertEquals(mapOf("alice" to MemberRole2.Owner, "bob" to MemberRole2.Admin),
            AccountRepository.groupMembers.value.associate { it.memberProfile.displayName to it.memberRole })

        // bob is in the group now, as an admin, and sees alice's messages there
        ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Group, group.groupId, null, false, null, listOf(text("welcome"))))!!
        ApiClient.apiSetActiveUser(bob.userId)
        val bobGroup = ApiClient.apiGetChat(null, ContactConnectionKind.Group, group.groupId)!!
        assertEquals(MemberRole2.Admin, (bobGroup.info as GroupChat).groupInfo.membership.memberRole)
        assertEquals(listOf("welcome"), bobGroup.chatItems.map { it.text })
    }

    @Test
    fun settingsRoundTrip() {
        // The temp file is deleted at once so that no file exists at the start and defaults are
        // read; deleteOnExit removes the file written later.
        val file = File.createTempFile("prefs", ".properties").also { it.delete(); it.deleteOnExit() }
        SettingsRepository.storeFile = file
        try {
            // With no file yet, the notice flag reads false.
            assertFalse(ApiClient.getPrefs().laNoticeShown.get())
            ApiClient.getPrefs().laNoticeShown.set.invoke(true)
            ApiClient.getSettings().notifications.set.invoke(false)
            ApiClient.getAppPreferences().logLevel.set.invoke(LogLevel.DEBUG)

            // read back from the file, as a new start of the app has them
            SettingsRepository.storeFile = file
            assertTrue(ApiClient.getPrefs().laNoticeShown.get())
            assertFalse(ApiClient.getSettings().notifications.get())
            assertEquals(LogLevel.DEBUG, ApiClient.getPrefs().logLevel.get.invoke())
        } finally {
            // The store file is cleared even if an assertion fails, so other tests do not read or
            // write this file.
            SettingsRepository.storeFile = null
        }
    }

    @Test
    fun errorAnswerReachesCallerAsNull() = runBlocking {
        ApiClient.apiCreateActiveUser("alice")!!
        // On an error answer the call returns null, and lastError.kind names the error.
        assertNull(AppSettings.api.apiConnect(null, ConnLinkContact("chatcore://contact#nothing", null), ChatOptions()))
        assertEquals("invalidConnReq", ApiClient.lastError.value!!.kind)
        assertNull(chatModel.controller.apiUpdateGroup(null, 999, GroupProfile("none")))
        assertEquals("groupNotFound", ApiClient.lastError.value!!.kind)
        // apiAddMembers does not return null on failure: it throws a CoreException that carries
        // the error, which runCatching captures.
        val failed = runCatching { chatModel.controller.apiAddMembers(null, 999, listOf(1L), MemberRole2.Member) }
        assertNotNull((failed.exceptionOrNull() as CoreException).error)
        assertNull(ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, 12345, null, false, null, listOf(text("lost")))))
        assertEquals("contactNotFound", ApiClient.lastError.value!!.kind)
    }
}

/*
 * Checks the app-side state left by a profile change, driving the in-process core through
 * ApiClient. The first test sets up three profiles and gives alice one contact chat. It then calls
 * joinRoom twice with two mutable holders for the screen's current profile and loading flag. After
 * each call it compares those holders, AppSettings.currentUser, each profile's contacts in the
 * core, AppCore.currentChatId and the number of primary dialogs. The second test hides carol
 * behind a password and tries switchSession with no password, a wrong one and the right one.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import app.model.User2
import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.hideUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A chat joined to another profile (joinRoom): the contact moves to that profile in the core, which
 * becomes the active one with the chat open; a join that the core refuses leaves the loading states
 * set, still selects the profile, and tells nothing when the profile is the current one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomJoinRulesTest {
    @Test
    fun aJoinMovesTheChatToTheProfileAndOpensItThereAndARefusedOneOnlySelects() = runBlocking {
        // The core is reset before ApiClient.start, so the profiles and contact counts asserted
        // below are only the ones this test creates.
        ChatEngine.reset()
        assertTrue(ApiClient.start())
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        ApiClient.apiCreateActiveUser("bob")!!
        // Bob is the active profile when the link is made, and alice is made active again before
        // connecting, so alice is the one who connects to it.
        val link = ApiClient.apiCreateLink(null)!!
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        ApiClient.apiSetActiveUser(alice.userId)
        ApiClient.apiConnect(null, link, ChatOptions())!!
        assertTrue(AccountRepository.refreshState())
        // single() fails the test unless alice has exactly one chat: the contact made by the
        // connect.
        val chat = AccountRepository.chats.value.single()
        val current = mutableStateOf<User2?>(null)
        val loading = mutableStateOf(true)
        // The dialog count is taken before any join, so the equality checks later show that
        // neither join opened a dialog.
        val dialogs = DialogController.primary.contents.value.size

        joinRoom(chat, null, carol, current, loading)
        assertEquals(carol.userId, current.value!!.userId)
        assertEquals(false, loading.value)
        assertEquals(carol.userId, (AppSettings.currentUser.value as User2).userId)
        // One contact for carol and none for alice shows the contact was moved, not copied.
        assertEquals(1, ChatEngine.contacts(carol.userId).size)
        assertEquals(0, ChatEngine.contacts(alice.userId).size)
        assertEquals(AccountRepository.chatKey(chat), state.AppCore.currentChatId.value)
        assertEquals(dialogs, DialogController.primary.contents.value.size)

        // carol has the contact now: moving it to carol again is refused
        val again = AccountRepository.chats.value.single()
        // Both holders are put back to their starting values, so a refused join can be told apart
        // from a join that sets carol and false.
        current.value = null
        loading.value = true
        joinRoom(again, null, carol, current, loading)
        assertEquals(null, current.value)
        assertEquals(true, loading.value)
        assertEquals(carol.userId, (AppSettings.currentUser.value as User2).userId)
        assertEquals(dialogs, DialogController.primary.contents.value.size)
    }

    @Test
    fun aHiddenProfileIsSelectedOnlyWithItsPassword() = runBlocking {
        ChatEngine.reset()
        assertTrue(ApiClient.start())
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        ChatEngine.hideUser(carol.userId, "secret")
        ApiClient.apiSetActiveUser(alice.userId)

        // A missing password and a near-miss are both refused, and the active profile stays alice
        // after them.
        assertNull(ApiClient.switchSession(null, carol.userId, null))
        assertNull(ApiClient.switchSession(null, carol.userId, "secrex"))
        assertEquals(alice.userId, (AppSettings.currentUser.value as User2).userId)
        assertEquals(carol.userId, ApiClient.switchSession(null, carol.userId, "secret")!!.userId)
    }
}

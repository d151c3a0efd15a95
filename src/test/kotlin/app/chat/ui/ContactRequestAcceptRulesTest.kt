/*
 * Sets up one contact request to bob directly through ChatEngine and marks the chats as not
 * loaded. It then calls ConversationAction twice on the same request and progress state, first
 * with kind 0 and then with kind 1. The first call only adds one entry to
 * DialogController.primary. The second empties it and accepts the request, and idleUntil pumps the
 * main looper until a chat is current and the progress state is back to false. The finally block
 * puts chatsLoaded and the primary dialogs back, so this setup does not carry into other tests.
 */
package app.chat.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.DirectChat
import app.player.ActivityTracker
import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.contactRequests
import chatcore.createAddress
import chatcore.requestContact
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.AppCore

/**
 * A contact request's accept (ConversationAction): before the chats have loaded it asks first in a
 * sheet and accepts nothing; the sheet's Accept (kind 1) closes the sheet, accepts through the core,
 * and the new contact's chat opens once the request's progress ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactRequestAcceptRulesTest {
    /** Runs the main looper until [check] holds, at most 10 s. */
    private fun idleUntil(check: () -> Boolean): Boolean {
        // Same deadline loop as in the other tests: idle, check, then sleep 10 ms, for at most 10
        // s.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun beforeTheChatsLoadItAsksFirstAndTheSheetsAcceptOpensTheContactsChat() {
        ActivityTracker.attach(RuntimeEnvironment.getApplication())
        ChatEngine.reset()
        val bob = runBlocking {
            assertTrue(ApiClient.start())
            ApiClient.apiCreateActiveUser("Bob")!!
        }
        val address = ChatEngine.createAddress(bob.userId)
        // Alice is created through the engine, not ApiClient, and bob is made active again on the
        // next line.
        ChatEngine.requestContact(ChatEngine.createActiveUser("Alice").userId, address)
        runBlocking { ApiClient.apiSetActiveUser(bob.userId) }
        // single() fails unless exactly one request is pending for bob.
        val request = ChatEngine.contactRequests(bob.userId).single()["contactRequestId"]!!.jsonPrimitive.long
        AppCore.currentChatId.value = null
        DialogController.primary.clear()
        AppSettings.chatsLoaded.value = false
        val inProgress = mutableStateOf<Any?>(false)
        try {
            ConversationAction(null, request, inProgress, 0).invoke()
            assertEquals(1, DialogController.primary.contents.value.size)
            // The request is still pending, so the first call asked and accepted nothing.
            assertEquals(1, ChatEngine.contactRequests(bob.userId).size)

            ConversationAction(null, request, inProgress, 1).invoke()
            assertTrue(DialogController.primary.contents.value.isEmpty())
            // Both conditions are awaited, because the chat may open before the progress state is
            // reset.
            assertTrue(idleUntil { AppCore.currentChatId.value != null && inProgress.value == false })
            // The filter keeps only direct chats, so single() ignores chats of other kinds.
            val chat = AccountRepository.chats.value.single { it.chatInfo is DirectChat }
            assertEquals("Alice", chat.chatInfo.displayName)
            assertEquals(AccountRepository.chatKey(chat), AppCore.currentChatId.value)
            assertTrue(ChatEngine.contactRequests(bob.userId).isEmpty())
        } finally {
            // Reset to null, not true, leaving the setting unset as it was before the test.
            AppSettings.chatsLoaded.value = null
            DialogController.primary.clear()
        }
    }
}

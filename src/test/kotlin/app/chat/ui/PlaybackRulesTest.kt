/*
 * Checks PlaybackCoroutine, which takes a submitted path for the composer, against a real core
 * holding one direct chat. Both runs share one config state that starts with a "draft" input and
 * inProgress set; only the replay flag and the path differ between them. Without replay, the draft
 * and the path stay current and the pending state ends. With replay, the state and path are saved
 * in AppSettings and the composer's input is emptied.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import chatcore.ChatEngine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A submitted path in the composer (PlaybackCoroutine): a pending send keeps the text and ends; otherwise the state is kept for a replay and reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackRulesTest {
    @Test
    fun pendingSendKeepsTheTextAndOtherwiseTheStateIsKeptAndReset() = runBlocking {
        ChatEngine.reset()
        assertTrue(ApiClient.start())
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        ApiClient.apiCreateActiveUser("bob")!!
        val link = ApiClient.apiCreateLink(null)!!
        ApiClient.apiSetActiveUser(alice.userId)
        ApiClient.apiConnect(null, link, ChatOptions())!!
        assertTrue(AccountRepository.refreshState())
        val chat = AccountRepository.chats.value.single()
        // Both runs share this state, and its draft text is what each run is checked against.
        val config = mutableStateOf(SettingsState(ChatItem("draft"), inProgress = true))
        fun playback(replay: Boolean) = PlaybackCoroutine(
            TextStyle.Default, config, mutableStateOf(SettingsState()), mutableStateOf(SettingsState()), mutableStateOf(SettingsState()),
            mutableStateOf(SettingsState()), mutableStateOf(ProgressInfo()), chat, AccountRepository, AppSettings(), emptySet<Any>(), replay,
        )
        coroutineScope { playback(false).invoke(this, "/a/path") }
        assertFalse(config.value.isPending)
        assertEquals("draft", config.value.input.text)
        assertEquals("/a/path", AppSettings.currentKey.value)

        // The second run sees the state the first run left, so the saved input is still the draft
        // while the live input is reset to empty.
        coroutineScope { playback(true).invoke(this, "/b/path") }
        assertEquals("draft", (AppSettings.savedState.value as SettingsState).input.text)
        assertEquals("/b/path", AppSettings.savedKey.value)
        assertEquals("", config.value.input.text)
    }
}

/*
 * Checks RefreshAndStoreTask outside the UI. A group is created in a freshly reset core through
 * ApiClient, and the task runs on an IO coroutine with editing and saved Compose states. While
 * waiting, the main looper is idled so any work the task posts to the main thread can run under
 * Robolectric. Afterwards the test checks the done callback, the saved state and
 * AccountRepository's members group id. It also reads the group back from the core for its stored
 * preferences and name.
 */
package app.sync

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ContactConnectionKind
import app.model.FeatureAllowed
import app.model.FeaturePreference
import app.model.GroupChat
import app.model.GroupFeatureEnabled
import app.model.GroupProfile
import app.model.IncomingRequest
import app.model.RolePreference
import chatcore.ChatEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The group preferences' save (RefreshAndStoreTask): the core keeps them, then the screen's states follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupPreferencesSaveTest {
    @Test
    fun savedPreferencesReachTheCoreAndTheShownState() {
        ChatEngine.reset()
        val group = runBlocking {
            assertTrue(ApiClient.start())
            ApiClient.apiCreateActiveUser("alice")!!
            ApiClient.apiNewGroup(null, GroupProfile("team"))!!
        }
        // By the assertions below, rolePreference2's YES comes back from the core as
        // directMessages.allow, and colorBlindMode's ON comes back as reactions.enable.
        val edited = IncomingRequest(rolePreference2 = FeaturePreference(FeatureAllowed.YES), colorBlindMode = RolePreference(GroupFeatureEnabled.ON))
        val editing = mutableStateOf<IncomingRequest?>(edited)
        val saved = mutableStateOf<IncomingRequest?>(null)
        var done = false
        // Launched on Dispatchers.IO rather than inside runBlocking, so the test thread stays free
        // to pump the main looper while the task runs.
        val save = CoroutineScope(Dispatchers.IO).launch {
            RefreshAndStoreTask(group, AppSettings.instance, null, { done = true }, editing, saved).invoke()
        }
        val end = System.currentTimeMillis() + 10_000
        // Waits up to ten seconds for the job; if it hasn't completed by then, assertTrue(done) is
        // the check that fails.
        while (!save.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
        assertEquals(edited, saved.value)
        // The task also records this group as AccountRepository's current members group.
        assertEquals(group.groupId, AccountRepository.membersGroupId.value)
        val kept = runBlocking { ApiClient.apiGetChat(null, ContactConnectionKind.Group, group.groupId)!! }
        val preferences = (kept.info as GroupChat).groupInfo.groupProfile.groupPreferences!!
        assertEquals(FeatureAllowed.YES, preferences.directMessages?.allow)
        assertEquals(GroupFeatureEnabled.ON, preferences.reactions?.enable)
        assertEquals("team", kept.info.displayName)
    }
}

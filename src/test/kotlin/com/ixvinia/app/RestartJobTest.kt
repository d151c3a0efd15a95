/*
 * Checks the app's restart path. Invoking ActivityFinishAction must start MainActivity again in a
 * new task with the same active profile, and must start nothing while the passcode mode is SYSTEM
 * and the activity has finished. Preferences written before a simulated process end must be read
 * back by a new onCreate. Each test starts from a fresh install and Startup.start(), and empties
 * the install after. restart() casts the action to a two-argument function and invokes it with
 * GlobalScope and null.
 */
package com.ixvinia.app

import android.content.Intent
import androidx.activity.compose.composeHost
import app.flow.ActivityFinishAction
import app.model.ApiClient
import app.model.AppSettings
import app.model.SettingsRepository
import app.ui.sections.PasscodeMode
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.AppDriver.type
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import startup.Startup
import kotlin.coroutines.Continuation

/** The app's restart (ActivityFinishAction → AppRestarter): MainActivity comes back with the same profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class RestartJobTest {
    @Before
    fun startFresh() {
        freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = freshInstall()

    /** Runs the restart as the code runs it, in a coroutine. */
    @Suppress("UNCHECKED_CAST")
    private fun restart() {
        (ActivityFinishAction(null as Continuation<Any?>?) as Function2<Any?, Any?, Any?>).invoke(GlobalScope, null)
    }

    @Test
    fun aRestartBringsMainActivityBackWithTheSameProfile() {
        val host = AppDriver.start().second
        click(host, "Create your profile")
        type(host, "Alice")
        click(host, "Confirm")
        click(host, "Continue")
        assertNotNull(awaitText(host, "You have no chats"))
        val before = ChatEngine.activeUser()!!.userId
        // Starts queued by the first launch are cleared, so nextStartedActivity below can only be
        // the one the restart sent.
        shadowOf(SimplexApp.instance).clearNextStartedActivities()

        restart()
        // A new task that clears the old one (Android ends the current activity with it).
        val next = shadowOf(SimplexApp.instance).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The flag is tested bitwise, since the intent may carry other flags as well.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The intent the restart sent is handed to a new MainActivity, as Android would launch it.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get().composeHost!!
        assertNotNull(awaitText(again, "Alice"))
        // The user id read before the restart must be the active one in both the engine and
        // AppSettings, and Alice must be the only profile, so none was made anew.
        assertEquals(before, ChatEngine.activeUser()!!.userId)
        assertEquals(before, AppSettings.currentUser.value?.userId)
        assertEquals(listOf("Alice"), ChatEngine.listUsers().map { it.displayName })
    }

    @Test
    fun aFinishedActivityUnderTheSystemLockIsNotRestarted() {
        val (first, _) = AppDriver.start()
        // laMode is a process-wide preference, so the finally block sets it to SYSTEM at the end
        // whether the test passes or fails.
        val lock = ApiClient.getPrefs().laMode
        try {
            lock.set(PasscodeMode.SYSTEM)
            first.finish()
            shadowOf(SimplexApp.instance).clearNextStartedActivities()
            // With the mode SYSTEM and the first activity finished, the restart starts nothing;
            // switching to PASSCODE, with nothing else changed, makes it start one.
            restart()
            assertNull(shadowOf(SimplexApp.instance).nextStartedActivity)
            lock.set(PasscodeMode.PASSCODE)
            restart()
            assertNotNull(shadowOf(SimplexApp.instance).nextStartedActivity)
        } finally {
            lock.set(PasscodeMode.SYSTEM)
        }
    }

    @Test
    fun theAppsPreferencesHoldWhenItStartsAgain() {
        ApiClient.getPrefs().notifications.set(false)
        // The process ends, and what it kept in memory with it; then the app starts again.
        SettingsRepository.storeFile = null
        // Running onCreate again on the same instance is the app's second start, and false is
        // expected back from what was stored.
        SimplexApp.instance.onCreate()
        assertFalse(ApiClient.getPrefs().notifications.get())
    }
}

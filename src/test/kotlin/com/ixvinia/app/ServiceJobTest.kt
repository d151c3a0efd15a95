/*
 * Follows the foreground service that the app's start asks for; there is no @Before, because the
 * Application's start sends the service intent. The tests take that intent from the Application's
 * shadow and build the service from it. They check its ongoing notification, its saved state and
 * the periodic work that restarts it. After a database error they instead check its stop, the
 * cancelled work and the problem notification. poll runs the main looper in 20 ms steps and fails
 * the test after 10 s.
 */
package com.ixvinia.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alert.ServiceState
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.model.NtfManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import state.AppCore
import java.time.Duration

/** The foreground service that the app's start starts: its ongoing notification, the worker that restarts it, a database problem. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class ServiceJobTest {
    private val app get() = SimplexApp.instance
    /**
     * Set by startedService and nulled when a test destroys the service itself, so cleanUp does
     * not destroy it a second time.
     */
    private var controller: ServiceController<SimplexService>? = null

    @After
    fun cleanUp() {
        controller?.destroy()
        freshInstall()
    }

    private fun poll(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The service intent that the app's start sent, as Android hands it to the service. */
    private fun startedService(): SimplexService {
        var intent: Intent? = null
        // Polled because the start sends the intent from another thread; nextStartedService also
        // takes the intent off the queue, so a later call waits for a new start.
        poll("the service's start") { intent = shadowOf(app).nextStartedService; intent != null }
        assertEquals(SimplexService::class.java.name, intent!!.component!!.className)
        // startCommand(0, 1) passes flags 0 and start id 1; the controller is kept for the
        // destroy.
        return Robolectric.buildService(SimplexService::class.java, intent).create().startCommand(0, 1).also { controller = it }.get()
    }

    /**
     * single() fails the test when the unique periodic work is missing or has more than one entry.
     */
    private fun restartWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SimplexService.WORK_NAME_PERIODIC).get().single()

    @Test
    fun theStartRunsTheServiceWithItsOngoingNotificationAndTheWorkerStartsItAgain() {
        val service = startedService()
        val shadow = shadowOf(service)
        assertEquals(NtfManager.SERVICE_NTF_ID, shadow.lastForegroundNotificationId)
        assertTrue(shadow.lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // Both the saved STARTED state and the end of the service's own starting are waited for
        // before the work is checked.
        poll("the started state") { SimplexService.savedState(app) == ServiceState.STARTED && !service.starting }
        assertEquals(WorkInfo.State.ENQUEUED, restartWork().state)

        controller!!.destroy()
        controller = null
        // Fourteen minutes of main looper time after the destroy start nothing yet; peeking leaves
        // the queue as it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        Thread.sleep(300)
        assertNull(shadowOf(app).peekNextStartedService())
        // One more minute is enough for the worker to start the service again, which
        // startedService then picks up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        startedService()
        poll("the next restart") { restartWork().state == WorkInfo.State.ENQUEUED }
    }

    @Test
    fun aDatabaseProblemAtTheStartStopsTheServiceAndCancelsItsRestart() {
        // The chat is waited for first, so the start is no longer under way when the error and
        // storageReady = false are set.
        poll("the chat's start") { AppCore.chatRunning.value }
        AppCore.errorMessage.value = "file is not a database"
        AppCore.storageReady.value = false
        val service = startedService()
        poll("the service's stop") { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isForegroundStopped)
        assertEquals(WorkInfo.State.CANCELLED, restartWork().state)
        assertEquals(ServiceState.STOPPED, SimplexService.savedState(app))
        // The problem notification is found by its id among the active ones, and its text must
        // carry the error message set above.
        val problem = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications
            .single { it.id == NtfManager.DATABASE_PROBLEM_NTF_ID }
        assertTrue(problem.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("file is not a database"))
    }
}

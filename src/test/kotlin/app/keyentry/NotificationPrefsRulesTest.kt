package app.keyentry

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.ApiClient
import app.model.notificationState
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.SimplexApp
import core.NotificationTarget
import kotlinx.coroutines.runBlocking
import modals.ModalManager
import onboarding.OnboardingStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppCore

/** Onboarding's choice of notification targets (applyNotificationPrefs): which are saved, and the step after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class NotificationPrefsRulesTest {
    @Before
    fun startFresh() {
        freshInstall()
        AppSettings.notificationState.value = null
    }

    @After
    fun cleanUp() {
        ModalManager.instance.closeModals()
        freshInstall()
    }

    @Test
    fun theSelectedTargetsAreSavedWithEveryUncoveredModeOnTheFirstAndNoneSelectedSavesNothing() = runBlocking {
        assertTrue(ApiClient.start())
        ApiClient.apiCreateActiveUser("bob")!!
        // The app's activity, paused: onboarding goes on to the notifications mode.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().pause()
        val phone = NotificationTarget(1, false, false to false, false to false)
        val desk = NotificationTarget(2, true, true to true, true to true)
        val watch = NotificationTarget(3, false, false to true, false to false)
        // Only positive ids count; a target left out is disabled, and its modes then cover nothing.
        applyNotificationPrefs(mutableStateOf(listOf(0L, 3L, 1L)), mutableStateOf(listOf(phone, desk, watch)))
        assertEquals(listOf(
            NotificationTarget(1, true, true to false, true to true),
            NotificationTarget(2, false, true to true, true to true),
            NotificationTarget(3, true, false to true, false to false),
        ), AppSettings.notificationState.value)
        assertEquals(OnboardingStep.Step4_SetNotificationsMode, AppCore.sessions.current().onboarding.step.value)
        assertTrue(ModalManager.instance.isShowing())

        // None selected: nothing is saved; with the activity resumed, onboarding is complete.
        AppSettings.notificationState.value = null
        activity.resume()
        applyNotificationPrefs(mutableStateOf(listOf(0L, -2L)), mutableStateOf(listOf(phone, desk)))
        assertNull(AppSettings.notificationState.value)
        assertEquals(OnboardingStep.OnboardingComplete, AppCore.sessions.current().onboarding.step.value)
    }
}

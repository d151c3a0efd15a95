package app.keyentry

import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.ApiClient
import app.model.notificationState
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.SimplexApp
import core.NotificationTarget
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AppCore

/** Onboarding's choice of notification targets (applyNotificationPrefs): which are saved, and the step after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class NotificationPrefsRulesTest {
    @Before
    fun startFresh() {
        freshInstall()
        AppSettings.notificationState.value = null
    }

    @After
    fun cleanUp() = freshInstall()

    @Test
    fun theSelectedTargetsAreSavedWithEveryUncoveredModeOnTheFirstAndNoneSelectedSavesNothing() = runBlocking {
        ApiClient.apiCreateActiveUser("bob")!!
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

        AppSettings.notificationState.value = null
        AppCore.sessions.current().onboarding.onStep(OnboardingStep.Step1_SimpleXInfo)
        applyNotificationPrefs(mutableStateOf(listOf(0L, -2L)), mutableStateOf(listOf(phone, desk)))
        assertNull(AppSettings.notificationState.value)
        assertEquals(OnboardingStep.Step4_SetNotificationsMode, AppCore.sessions.current().onboarding.step.value)
    }
}

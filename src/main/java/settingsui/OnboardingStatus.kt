package settingsui

import androidx.compose.runtime.Composable
import app.keyentry.OnboardingStep
import app.model.User2
import setup.SetupStep
import state.OnboardingSettings

/**
 * Where onboarding stands: the screen of the flow's current step, while a profile is being set up
 * (no user yet) or onboarding is not complete.
 */
@Composable
fun OnboardingStatus(user: User2?, flow: OnboardingSettings) {
    val step = flow.step.value
    if (user == null || step != OnboardingStep.OnboardingComplete) {
        SetupStep(step)
    }
}

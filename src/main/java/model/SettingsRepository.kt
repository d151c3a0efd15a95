package model

import app.keyentry.OnboardingStep
import state.AppCore

/** The running session's settings as the profile actions reach them: [keyEntry] selects the onboarding's step. */
object SettingsRepository {
    /** Moves the onboarding to the step it is given. */
    class KeyEntry {
        @JvmField
        val onStepSelected: (OnboardingStep) -> Unit = { AppCore.sessions.current().onboarding.onStep(it) }
    }

    @JvmField
    val keyEntry = KeyEntry()

    @JvmStatic
    fun getInstance(): SettingsRepository = this
}

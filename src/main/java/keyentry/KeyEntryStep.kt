package keyentry

import app.keyentry.OnboardingStep

/** The onboarding's steps, as the key entry names them. */
object KeyEntryStep {
    @JvmField
    val Step1_SimpleXInfo = OnboardingStep.Step1_SimpleXInfo
}

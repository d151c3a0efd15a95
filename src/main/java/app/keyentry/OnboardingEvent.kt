package app.keyentry

/** The onboarding steps under the name the onboarding screens use for the step a button leads to. */
typealias OnboardingEvent = OnboardingStep

package onboarding

// onboarding: the onboarding classes under the short package name that the root screen imports.

typealias OnboardingStep = app.keyentry.OnboardingStep

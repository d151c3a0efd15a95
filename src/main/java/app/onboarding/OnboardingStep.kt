package app.onboarding

/** The wallet's setup step that a deleted wallet goes back to (its welcome, where setup is chosen). */
enum class OnboardingStep { WELCOME }

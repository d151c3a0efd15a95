package app.keyentry

/** The steps of the first start, in order; OnboardingComplete shows the main layout. */
enum class OnboardingStep {
    Step1_SimpleXInfo,
    Step2_CreateProfile,
    Step4_SetNotificationsMode,
    OnboardingComplete,
}

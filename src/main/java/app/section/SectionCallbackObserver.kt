package app.section

/** The observer that clears the settings' three flags on resume (MultiActionCallback kind 3 registers it). */
typealias SectionCallbackObserver = ResumeLifecycleObserver

package app.ui.sections

/**
 * How the app lock (local authentication) checks the user: with the system's own authentication
 * (SYSTEM) or with the app's passcode (PASSCODE). The preference laMode holds it.
 */
enum class PasscodeMode { SYSTEM, PASSCODE }

package app.passcode

/** What checks a PIN that the user typed against the app's passcode. */
fun interface PasscodeChecker {
    /** Whether [pin] is the passcode. */
    fun check(pin: String): Boolean
}

// Stand-in for androidx.biometric:biometric (androidx.biometric.BiometricPrompt), an AndroidX AAR that
// is not served: the callback that a biometric prompt reports to, and the result it passes on success.
package androidx.biometric

class BiometricPrompt {
    /** The result of a successful authentication; the code passes no crypto object. */
    class AuthenticationResult

    /** Receives the outcome of one authentication; each member does nothing unless overridden. */
    abstract class AuthenticationCallback {
        /** An error that ends the prompt (cancelled, locked out, no hardware …). */
        open fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}

        /** The user was recognised. */
        open fun onAuthenticationSucceeded(result: AuthenticationResult) {}

        /** One attempt was not recognised; the prompt stays open. */
        open fun onAuthenticationFailed() {}
    }
}

// Stand-in for androidx.biometric:biometric (androidx.biometric.BiometricPrompt), an AndroidX AAR that
// is not served: the callback that a biometric prompt reports to, and the result it passes on success;
// the prompt itself answers as the run tells it (deviceAnswer), as a device's sensor would.
package androidx.biometric

class BiometricPrompt(
    private val activity: android.app.Activity?,
    private val executor: java.util.concurrent.Executor?,
    private val callback: AuthenticationCallback,
) {
    /** What the prompt shows while it asks. */
    class PromptInfo(val title: String)

    /** How the device answers the next prompts; a run sets it ([deviceAnswer]). */
    enum class DeviceAnswer { SUCCEED, FAIL, ERROR }

    /** Asks the device to recognise the user: it answers [callback] as [deviceAnswer] tells it, at once. */
    fun authenticate(info: PromptInfo) {
        when (deviceAnswer) {
            DeviceAnswer.SUCCEED -> callback.onAuthenticationSucceeded(AuthenticationResult())
            DeviceAnswer.FAIL -> callback.onAuthenticationFailed()
            DeviceAnswer.ERROR -> callback.onAuthenticationError(ERROR_CANCELED, "Cancelled")
        }
    }

    companion object {
        const val ERROR_CANCELED = 5

        /** How the device stand-in answers: recognised unless a run says otherwise. */
        @JvmStatic
        var deviceAnswer: DeviceAnswer = DeviceAnswer.SUCCEED
    }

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

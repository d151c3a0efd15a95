package app.ui

/**
 * Reports the outcome of an authentication attempt to [callback]:
 * - error → `callback(AuthError())`
 * - failure → `callback(AuthFailed())`
 * - success → `callback(AuthSuccess)`
 */
public class BiometricAuthCallback(
    private val callback: (AuthResult) -> Unit
) : K.AuthenticationCallback() {
    /**
     * The error string is not passed on; callers only learn that an error occurred.
     */
    override fun V(errString: CharSequence) {
        callback(AuthError())
    }

    override fun W() {
        callback(AuthFailed())
    }

    /**
     * The result object is dropped; success carries no data.
     */
    override fun X(result: t.q_2) {
        callback(AuthSuccess)
    }
}

package app.ui

/** The outcome of a local authentication, as BiometricAuthCallback reports it to its caller. */
sealed class AuthResult

/** The authentication ended with an error; the error text is not passed on. */
class AuthError : AuthResult()

/** The user was not recognised. */
class AuthFailed : AuthResult()

/** The user was recognised. */
object AuthSuccess : AuthResult()

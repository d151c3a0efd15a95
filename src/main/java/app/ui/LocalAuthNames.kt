package app.ui

// Names that LocalAuthRequest reads in this package.

/** The app's string and resource ids (app.constants2). */
typealias ConstantRegistry = app.constants2.ConstantRegistry

/** Resolves a string resource to its text. */
object StringResolver {
    fun resolve(res: resource.StringResource): String = app.player.ResourceResolver.resolve(res)
}

/** The answer of a local authentication (LocalAuthRequest.completed). */
sealed interface LAResult

/** The outcome of the app's login (app.flow.StateHandler): [Success], or pending, failed or cancelled. */
sealed class LoginResult : LAResult {
    /** The user passed. */
    object Success : LoginResult()
}

/** The authentication still runs. */
object LoginPending : LoginResult()

/** The authentication failed. */
object LoginFailed : LoginResult()

/** The user cancelled the authentication. */
object LoginCancelled : LoginResult()

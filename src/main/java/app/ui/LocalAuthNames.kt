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

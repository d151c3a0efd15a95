package app.errors

/** Throws the errors of argument checks, for compiled bodies. */
object Errors {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

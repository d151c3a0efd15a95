package app.checks

/** require(…)'s failure, as compiled bodies call it. */
object Preconditions {
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

package app.checks

/** Compose's InlineClassHelper: throws the failed check's IllegalStateException. */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

package app.ui.util

/** The error texts that the migration's dialogs show. */
object CircularLoader {
    /** [e]'s message, or its class's name when it has none. */
    fun errorText(e: Throwable): String = e.message ?: e.javaClass.simpleName
}

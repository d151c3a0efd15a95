package app.ui

/** The texts that error dialogs and logs show for a failure. */
object CircularLoader {
    /** What went wrong, as a dialog tells it: the failure's message, else its kind. */
    fun describe(e: Throwable): String = e.message ?: e.toString()

    /** The failure with its stack trace, as a log keeps it. */
    fun stackTraceText(e: Throwable): String = e.stackTraceToString()
}

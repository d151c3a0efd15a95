package app.sync

/** A call that modal bodies make before they read their arguments; it does nothing. */
object UiCallbackHolder {
    @JvmStatic
    fun unused() {}
}

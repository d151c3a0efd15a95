package app.chat.ui

/** Shared parts of the chat's buttons and items, written with the members that callers use. */
object ButtonHelper {
    /** The click action of an item that has none of its own: it does nothing. */
    @JvmField
    val defaultState: () -> Unit = {}
}

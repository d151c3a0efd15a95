package app.settings.ui2

/** A connection session, as a modal's header asks it whether it is active. */
fun interface ConnectionSession {
    fun isActive(): Boolean
}

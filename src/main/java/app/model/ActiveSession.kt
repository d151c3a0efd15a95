package app.model

import state.AppCore

/** The session the app is connected through: the active remote host, null while the app runs on its own. */
object ActiveSession {
    @JvmStatic
    fun get(): Long? = AppCore.activeRemoteHost.value
}

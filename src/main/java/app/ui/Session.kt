package app.ui

import app.model.AppSettings
import app.model.SessionInfo

/** The linked session of this device, as the start checks it. */
object Session {
    /** The session there is now, or null. */
    fun current(): SessionInfo? = AppSettings.sessionState.value
}

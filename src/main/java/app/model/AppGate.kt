package app.model

import state.AppCore

/** The gate in front of the app's screens: its launch authentication (state.AppCore.unlocked). */
object AppGate {
    /** While the app is locked, asks for the authentication again (which unlocks it once passed). */
    fun update() {
        if (!AppCore.unlocked.value) AppCore.requestAuthentication()
    }
}

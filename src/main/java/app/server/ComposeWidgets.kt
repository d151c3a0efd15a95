package app.server

import app.call.messages.CallSession
import app.model.AppSettings
import app.model.CallStateUpdate

/** What the code reaches through ComposeWidgets: the call screen's state. */
object ComposeWidgets {
    /** Moves the active call [session] to [state]; when another call (or none) is active, nothing changes. */
    @JvmStatic
    fun updateCallScreen(session: CallSession, state: CallStateUpdate) {
        val active = AppSettings.activeCall.value ?: return
        if (active.callId == session.callId) AppSettings.activeCall.value = active.copy(state = state)
    }

    /** A proxy port: a whole number in 1..65535. */
    @JvmStatic
    fun validPort(value: String): Boolean = value.toIntOrNull()?.let { it in 1..65535 } ?: false

    /** A proxy user name or password: it goes into user:password@host, so it may hold neither ':' nor '@'. */
    @JvmStatic
    fun validCredential(value: String): Boolean = !value.contains(':') && !value.contains('@')
}

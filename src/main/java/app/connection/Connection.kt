package app.connection

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.RemoteProfile
import app.model.SessionInfo
import app.model.SessionListener
import app.model.connectRemoteCtrl

/**
 * Connects this device to the linked desktop at [profile]'s address through the core: [connecting]
 * holds true meanwhile; the session (null when the core refused it: ApiClient.lastError says why)
 * goes into [session] and to [listener].
 */
suspend fun connect(session: MutableState<SessionInfo?>, connecting: MutableState<Any?>, profile: RemoteProfile, listener: SessionListener) {
    connecting.value = true
    val info = ApiClient.connectRemoteCtrl(profile.address)
    session.value = info
    connecting.value = false
    listener.onSession(info)
}

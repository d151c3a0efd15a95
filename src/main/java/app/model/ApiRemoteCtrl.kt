package app.model

import chatcore.ChatEngine
import chatcore.connectRemoteCtrl
import chatcore.remoteCtrlSession
import chatcore.stopRemoteCtrl
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

// The core facade's calls on the session with a linked desktop (the core's remote control).

/** The session of this device with a linked desktop: its address, the desktop's name, the code both show, whether it is up. */
data class SessionInfo(val address: String, val deviceName: String, val sessionCode: String, val connected: Boolean) {
    companion object {
        /** A copy of [info], as Java callers make one (a new value for the session's state). */
        @JvmStatic
        fun copy(info: SessionInfo): SessionInfo = info.copy()
    }
}

/** A linked desktop's profile, as the link to it names it: its [address], and who hears how the connection went. */
class RemoteProfile(val address: String, val listener: SessionListener?) : Profile(address)

/** Hears the outcome of a connection to a linked desktop: the session, null when it failed. */
class SessionListener(val onResult: ((SessionInfo?) -> Unit)?) {
    fun onSession(info: SessionInfo?) {
        onResult?.invoke(info)
    }
}

private fun ApiClient.sessionOf(record: kotlinx.serialization.json.JsonObject): SessionInfo = SessionInfo(
    record["address"]!!.jsonPrimitive.content, record["deviceName"]!!.jsonPrimitive.content,
    record["sessionCode"]!!.jsonPrimitive.content, record["connected"]!!.jsonPrimitive.boolean,
)

/** Connects to the linked desktop at [address]; answers the session, null on failure. */
suspend fun ApiClient.connectRemoteCtrl(address: String): SessionInfo? = call("connectRemoteCtrl") { sessionOf(ChatEngine.connectRemoteCtrl(address)) }

/** The session with a linked desktop as the core has it, null when none is open. */
suspend fun ApiClient.remoteCtrlSession(): SessionInfo? = call("remoteCtrlSession") { ChatEngine.remoteCtrlSession()?.let { sessionOf(it) } }

/** Ends the session with the linked desktop; false when none was open. */
suspend fun ApiClient.stopRemoteCtrl(): Boolean = call("stopRemoteCtrl") { ChatEngine.stopRemoteCtrl() } == true

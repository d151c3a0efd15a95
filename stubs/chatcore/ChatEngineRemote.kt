// Stands in for the native chat engine (see ChatEngine.kt): its remote control, the session in
// which a desktop (a linked desktop) uses this device's profiles. The real engine finds the desktop
// by the address in the desktop's QR code and agrees a session code with it; here a desktop stands
// ready at an address ([offerRemoteCtrl], what the desktop app shows), a connection to that address
// opens the one session this device can have, and a stop ends it. An address where no desktop
// stands is refused (EngineException "remoteCtrl").
package chatcore

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private val desktops = HashMap<String, String>()
private var session: JsonObject? = null

/** A desktop named [deviceName] stands ready to be linked; answers its address. */
fun ChatEngine.offerRemoteCtrl(deviceName: String): String = synchronized(lock) {
    val address = "xrcp://desktop-${desktops.size + 1}@127.0.0.1:${40000 + desktops.size}"
    desktops[address] = deviceName
    address
}

/** Opens the session with the desktop at [address] (the one before it ends); answers the session. */
fun ChatEngine.connectRemoteCtrl(address: String): JsonObject = synchronized(lock) {
    val name = desktops[address.trim()] ?: throw EngineException("no desktop at $address", "remoteCtrl")
    val code = (address.hashCode().toLong() and 0xffffffL).toString().padStart(8, '0')
    JsonObject(mapOf(
        "address" to JsonPrimitive(address.trim()), "deviceName" to JsonPrimitive(name),
        "sessionCode" to JsonPrimitive(code), "connected" to JsonPrimitive(true),
    )).also { session = it }
}

/** The open session with a desktop, null when there is none. */
fun ChatEngine.remoteCtrlSession(): JsonObject? = synchronized(lock) { session }

/** Ends the session with the desktop; false when there was none. */
fun ChatEngine.stopRemoteCtrl(): Boolean = synchronized(lock) { (session != null).also { session = null } }

/** Forgets the desktops and the session (ChatEngine.reset). */
internal fun resetRemoteCtrl() {
    desktops.clear()
    session = null
}

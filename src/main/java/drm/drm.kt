package drm

import sessions.Session
import java.util.HashMap

/** A DRM's usage figures. */
class Metrics

/** A request for a DRM license: its [data] and the server's [url]. */
class KeyRequest(@JvmField val data: ByteArray, @JvmField val url: String)

/** Told a DRM's events. */
fun interface SessionListener {
    fun onEvent(sessionId: ByteArray?, event: Int)
}

/** A media DRM: its sessions, key requests and provisioning. */
interface DrmAccess {
    fun getMetrics(): Metrics
    fun requiresSecureDecoder(s1: String, mimeType: ByteArray): Boolean
    fun provideProvisionResponse(response: ByteArray, i: ByteArray): ByteArray
    fun getMaxSessionCount(): Int
    fun decodeMap(a: ByteArray): Map<*, *>
    fun onEvent(a2: SessionListener)
    fun removeKeys(i: ByteArray)
    fun createKeyRequest(i: ByteArray, list: List<*>, i1: Int, map: HashMap<*, *>): KeyRequest
    fun openSession(): ByteArray
    fun closeSession(i: ByteArray)
    fun createSession(i: ByteArray): Session
    fun restoreKeys(b: ByteArray, bArr2: ByteArray)
    fun release()
}

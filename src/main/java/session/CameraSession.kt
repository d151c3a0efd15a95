package session

import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import cameraimpl.ListenerToken
import cameraimpl.UseCaseState

/** A capture sequence of [session], numbered [sequenceId]. */
class CameraTask(@JvmField val session: CameraSession, @JvmField val sequenceId: Int)

/** Told each capture result; true when it has seen what it waited for. */
fun interface CaptureListener {
    fun onCaptureResult(result: TotalCaptureResult?): Boolean
}

/** The listeners registered on a camera session, by their tokens. */
class ListenerRegistry {
    @JvmField
    val tokens = HashSet<ListenerToken?>()

    @JvmField
    val tokenMap = ArrayMap<ListenerToken?, Any?>()
}

/** A camera's capture session: its numbered sequences and its [listenerRegistry]. */
class CameraSession {
    private var sequence = 0

    @JvmField
    val listenerRegistry = ListenerRegistry()

    @Synchronized
    fun nextSequenceId(): Int = sequence++
}

/** The use cases of a camera, by name, whose [attachInfo] a [UseCaseManager] keeps. */
class AttachState {
    @JvmField
    val attachInfo = LinkedHashMap<String?, UseCaseState>()
}

/** Keeps which use cases are attached and active, and [onRefresh]es the session when they change. */
class UseCaseManager(private val onRefresh: () -> Unit = {}) {
    @JvmField
    val attachState = AttachState()

    fun debugLog(message: String, error: Throwable?) {
        Log.d("UseCaseManager", message, error)
    }

    fun refreshSession() = onRefresh()
}

/** A load's target: the window [index] and the period ([format]) it loads. */
class SessionTarget(@JvmField val index: Int, @JvmField val format: app.stats.MediaFormat?)

/** Told each failed load. */
fun interface SessionErrorListener {
    fun onLoadError(index: Int, format: app.stats.MediaFormat?, error: Exception)
}

package app.camera

import app.deferred.DeferredSurface

/** Guava's FutureCallback as CameraX uses it: told of a future's result or of its failure. */
interface ResultCallback {
    fun onSuccess(mm: Any?)

    fun onCancellationOrFailure(mm: Throwable)
}

/** The states of a capture session (CameraX's CaptureSession.State), in their order. */
enum class SessionState { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

/** The switch map over [SessionState] of the session's failure callback. */
object SessionStates {
    /** The 1-based position of [state] (OPENING = 4, OPENED = 5, CLOSED = 6). */
    @JvmStatic
    fun ordinalOf(state: SessionState): Int = state.ordinal + 1

    @JvmStatic
    fun nameOf(state: SessionState): String = state.name
}

/** Opens the synchronized capture sessions of a camera; once stopped it opens none. */
class SessionOpener {
    @Volatile
    @JvmField
    var stopped = false

    fun stop() {
        stopped = true
    }
}

/** A capture session (CameraX's CaptureSession): its state, guarded by [lock], and the opener of its session. */
class ThreadSafeLayerDataCallback(@JvmField val opener: SessionOpener) {
    @JvmField
    val lock = Any()

    @JvmField
    var state = SessionState.INITIALIZED

    /** Ends the session: it is released and opens nothing more. */
    fun finishClose() {
        synchronized(lock) {
            if (state == SessionState.RELEASED) return
            state = SessionState.RELEASED
            opener.stop()
        }
    }
}

/** Counts the closing of sessions (the camera's close tracker). */
class CloseTracker {
    @JvmField
    var closed = 0

    @Synchronized
    fun onClosed() {
        closed++
    }
}

/** The sessions of one camera that are open (CameraX's CaptureSessionRepository), guarded by [lock]. */
class SessionRepository {
    @JvmField
    val lock = Any()

    @JvmField
    val sessions = LinkedHashSet<BCManagerHolder>()

    /** A copy of [sessions], in their order. */
    fun sessionsSnapshot(): ArrayList<BCManagerHolder> = synchronized(lock) { ArrayList(sessions) }
}

/** A synchronized capture session (CameraX's SynchronizedCaptureSessionBaseImpl): its surfaces in use, its repository. */
class BCManagerHolder(@JvmField val repository: SessionRepository, @JvmField val closeTracker: CloseTracker) {
    @JvmField
    val lock = Any()

    /** The surfaces that the session holds, or null once released. */
    @JvmField
    var surfaces: List<DeferredSurface>? = null
}

package app.callbacks

import androidx.lifecycle.LiveData
import core.CameraError

/** The token of a registered capture callback. */
class ListenerToken

/** What is told when a preview's surface is ready or released. */
fun interface SurfaceListener {
    fun onSurfaceChanged(ready: Boolean)
}

/** A camera lookup's result, which [callback] is told. */
class CameraResult(@JvmField val callback: Callback) {
    /** Told the cameras found, or the error. */
    interface Callback {
        fun onSuccess(cameras: List<*>)
        fun onError(error: CameraError)
    }
}

/** A camera of the device: its id and the state that observers follow. */
class CameraEntry(private val id: String, private val state: LiveData<Any?>?) {
    fun cameraId(): String = id

    fun observedState(): LiveData<Any?>? = state
}

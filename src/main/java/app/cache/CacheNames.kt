package app.cache

import android.util.Log

/** The image loader's component registry (its keyers and decoders): coil's ComponentRegistry. */
typealias Registry = coil.ComponentRegistry

/** The logging of the camera's capture session (CameraX's Logger). */
object SettingsHelper {
    /** Logs [message] and [error] as a warning under [tag]. */
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}

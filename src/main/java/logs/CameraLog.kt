package logs

import android.util.Log

/** The camera library's log (CameraX's Logger), writing to Android's log under a tag. */
object SettingsHelper {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}

package platform

import android.util.Log

/** The app's log, under the name that package platform's callers use. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}

package app.log

import android.util.Log

/** WorkManager's Logger: logs at [minLevel] (an android.util.Log level) and above. */
class Logger(private val minLevel: Int) {
    fun debug(tag: String, message: String) {
        if (minLevel <= Log.DEBUG) Log.d(tag, message)
    }

    companion object {
        private val instance = Logger(Log.INFO)

        /** The process's logger. */
        @JvmStatic
        fun get(): Logger = instance
    }
}

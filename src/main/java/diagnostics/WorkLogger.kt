/*
 * Keeps one shared logger, reached through get(), whose debug calls go straight to Android's
 * Log.d.
 */
package diagnostics

import android.util.Log

/** The work runner's log. */
class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}

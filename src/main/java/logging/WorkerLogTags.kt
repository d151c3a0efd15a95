package logging

/** The log tag of the work runner's workers. */
object WorkerLogTags {
    const val TAG = "ConstraintTrkngWrkr"
}

/** The camera's log. */
object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}

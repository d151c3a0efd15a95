package app.common

/** Whether the app is in front ([tracker]) and whether the chat list's times refresh each second. */
object AppStatus {
    @JvmField
    val tracker = Tracker()

    @Volatile
    @JvmField
    var refreshEnabled = true

    /** Tells whether the app's activity is in front (set as it resumes and pauses). */
    class Tracker {
        @Volatile
        var active = true

        fun isActive(): Boolean = active
    }
}

package app.model

/** Helpers that the chat screens reach as FlagHolder (Java callers: FlagHolder.INSTANCE). */
object FlagHolder {
    /** Puts [messages] in [list] in place of what it held (ApplyStateCoroutine: a loaded chat's items into the repository's message list). */
    @JvmStatic
    fun syncMessages(list: androidx.compose.runtime.MutableState<Any?>, messages: List<*>) {
        list.value = messages
    }

    /** [timestamp] (epoch milliseconds) as a date and time in the device's locale. */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(java.util.Date(timestamp))

    /** The time of day of [instant] in the device's zone and locale (a video's time label, app.chat.ui.VideoSectionLambda). */
    @JvmStatic
    fun formatTime(instant: kotlinx.datetime.Instant): String =
        java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(instant.toEpochMilliseconds()))

    /** The chat screens' flag that RefreshCoroutine and SyncCoroutine set from AppSettings.defaults. */
    @JvmField val flag: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(AppSettings.defaults.enabled)

    /** Removes every entry of [list] that [filter] accepts (CollectionsKt.removeAll). */
    @JvmStatic
    fun <T> removeAll(list: MutableList<T>, filter: (T) -> Boolean): Boolean = list.removeAll(filter)

    /** Sets [flag]. */
    @JvmStatic
    fun setFlag(value: Boolean) {
        flag.value = value
    }

    /** Empties the cached list that [state] holds (ClearCachesJob: a chats context's cached members). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearPrimary(state: androidx.compose.runtime.MutableState<*>) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = emptyList<Any?>()
    }

    /** Clears the cached value that [state] holds (ClearCachesJob: the group whose members were cached). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearSecondary(state: androidx.compose.runtime.MutableState<*>) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = null
    }

    /**
     * The text of an elapsed time of [seconds], as a running call's timer shows it: minutes and
     * seconds ("03:07"), with the hours before them from one hour on ("1:02:05"); a negative count
     * (a start in the future) gets a leading minus.
     */
    @JvmStatic
    fun formatElapsed(seconds: Int): String {
        val sign = if (seconds < 0) "-" else ""
        val total = Math.abs(seconds.toLong())
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) "%s%d:%02d:%02d".format(sign, h, m, s) else "%s%02d:%02d".format(sign, m, s)
    }

    /** Empties the set of ids that [state] holds (ChatRefreshCoroutine: the chats marked for a refresh). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clear(state: androidx.compose.runtime.MutableState<*>) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = emptySet<Long>()
    }

    /** Puts [value] into [state] (ClearSelectionCoroutine: the selected chat's unread count). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(state: androidx.compose.runtime.MutableState<*>, value: Any?) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }

    /** [id] as the text id that a server binding takes (ApplyStateCoroutine). */
    @JvmStatic
    fun toIdString(id: Long): String = id.toString()
}

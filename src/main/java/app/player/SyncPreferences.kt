package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the sync screen follows the session (ClearSessionAction refreshes it only then). */
object SyncPreferences {
    /** The one instance, as ClearSessionAction names it. */
    val shared: SyncPreferences get() = this

    /** On while a sync is set up; off by default. */
    val enabled: MutableState<Boolean> = mutableStateOf(false)

    fun isEnabled(): Boolean = enabled.value
}

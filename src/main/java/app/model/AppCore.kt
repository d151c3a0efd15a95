package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The core facade's call state, as the call's screen reads it. */
object AppCore {
    /** The active call (null when there is none). */
    @JvmStatic
    val callState: State<app.call.ActiveCall?> get() = AppSettings.activeCall

    /** Whether the call's screen is in its compact form (picture-in-picture). */
    @JvmStatic
    val compactMode: MutableState<Boolean> = mutableStateOf(false)
}

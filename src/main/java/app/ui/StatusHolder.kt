package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A status note of the app: its [text], null while none shows. */
class StatusInfo(val text: String?)

/** The status note that the app shows under its top bar (app.status.StatusView). */
object StatusHolder {
    /** The note that shows now. */
    @JvmField
    val current: MutableState<StatusInfo> = mutableStateOf(StatusInfo(null))
}

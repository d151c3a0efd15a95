package hostalerts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * An alert of [title] and [text] (app.ui.compose.ComposeContent's kind 1): while it shows, it is
 * [shown], which alerts.AlertComposables draws.
 */
class AlertHost(val title: String, val text: String) {
    companion object {
        /** The alert that shows now, or null. */
        @JvmField
        val shown: MutableState<AlertHost?> = mutableStateOf(null)
    }
}

package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The chat that a move to another device starts with the moved database (ToggleWorker): whether it has started. */
class ChatSession {
    @JvmField
    val started: MutableState<Boolean> = mutableStateOf(false)
}

package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The holder of a value that is set once it is loaded; the start task waits for it in [state]. */
class ColorOverrides {
    @JvmField val state: MutableState<Any?> = mutableStateOf(null)
}

package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The holder of a value that is set once it is loaded; the start task waits for it in [state]. */
class ColorOverrides {
    @JvmField val state: MutableState<Any?> = mutableStateOf(null)

    /** The requests that are still running (the request monitor's list; each is removed when done). */
    @JvmField val first: MutableList<Any?> = ArrayList()
}
